package com.show.api;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the ShowApi SDK and its horoscope service (route 872-1), neither of which can be
 * had here. It keeps the text parameters, and post() computes the service's reply from them
 * instead of sending them: "day" always, and each further period whose need flag is "1", with
 * values that follow from the sign, the period and the date. A sign code it doesn't know gets an
 * error reply with no showapi_res_body. The url, id and sign are not used.
 */
public class ShowApiRequest {

    private static final List<String> STARS = Arrays.asList("baiyang", "jinniu", "shuangzi",
            "juxie", "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie", "shuiping",
            "shuangyu");
    private static final String[] STAR_NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] PERIODS = {"day", "tomorrow", "week", "month", "year"};
    private static final String[] NEEDS = {null, "needTomorrow", "needWeek", "needMonth", "needYear"};
    private static final String[] PERIOD_NAMES = {"今日", "明日", "本周", "本月", "今年"};
    private static final String[] LEVELS = {"欠佳", "平平", "尚可", "良好", "极佳"};
    private static final String[] DIRECTIONS = {"正东", "东南", "正南", "西南", "正西", "西北", "正北", "东北"};
    private static final String[] NOTICES = {"宜静心，忌冲动", "宜出行，忌拖延", "宜社交，忌争执", "宜学习，忌浪费"};

    private final Map<String, String> params = new HashMap<>();

    public ShowApiRequest(String url, String appId, String sign) {
    }

    public ShowApiRequest addTextPara(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String post() {
        JsonObject reply = new JsonObject();
        int star = STARS.indexOf(params.get("star"));
        if (star < 0) {
            reply.addProperty("showapi_res_code", -1);
            reply.addProperty("showapi_res_error", "star参数错误");
            return reply.toString();
        }
        JsonObject body = new JsonObject();
        body.addProperty("star", params.get("star"));
        LocalDate today = LocalDate.now();
        for (int period = 0; period < PERIODS.length; period++) {
            if (period == 0 || "1".equals(params.get(NEEDS[period]))) {
                body.add(PERIODS[period], luck(star, period, today));
            }
        }
        reply.addProperty("showapi_res_code", 0);
        reply.add("showapi_res_body", body);
        return reply.toString();
    }

    /**
     * The period's values, the same all through the day, week, month or year that it covers.
     */
    private static JsonObject luck(int star, int period, LocalDate today) {
        LocalDate start = period == 1 ? today.plusDays(1) : period == 2 ? today.with(DayOfWeek
                .MONDAY) : period == 3 ? today.withDayOfMonth(1) : period == 4 ? today
                .withDayOfYear(1) : today;
        Random random = new Random(start.toEpochDay() * 100 + star * PERIODS.length + period);
        String prefix = STAR_NAMES[star] + PERIOD_NAMES[period];
        JsonObject luck = new JsonObject();
        luck.addProperty("day_notice", prefix + "提醒：" + NOTICES[random.nextInt(NOTICES.length)]);
        int summary = rate(luck, "summary_star", random);
        luck.addProperty("general_txt", prefix + "整体运势" + LEVELS[summary - 1] + "。");
        luck.addProperty("love_txt", prefix + "爱情运势" + LEVELS[rate(luck, "love_star", random) - 1] + "。");
        luck.addProperty("money_txt", prefix + "财运" + LEVELS[rate(luck, "money_star", random) - 1] + "。");
        luck.addProperty("work_txt", prefix + "事业运势" + LEVELS[rate(luck, "work_star", random) - 1] + "。");
        luck.addProperty("lucky_num", String.valueOf(random.nextInt(10)));
        luck.addProperty("lucky_direction", DIRECTIONS[random.nextInt(DIRECTIONS.length)]);
        return luck;
    }

    private static int rate(JsonObject luck, String key, Random random) {
        int rating = 1 + random.nextInt(LEVELS.length);
        luck.addProperty(key, rating);
        return rating;
    }
}
