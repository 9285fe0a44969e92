/*
 * Holds one period's reading as plain values: the notice, general, love, money and work texts, the
 * lucky items, and whole-number star ratings. Gson fills the fields by their JSON names after
 * building the object with the empty constructor. The getters are the only way out, and since
 * there are no setters the values stay fixed after construction.
 */
package zb.hdxsg.com.modle;

/**
 * One page of the horoscope pager: a period's notices, texts and ratings.
 */
public class StarLuckAdapterModle {

    private String day_notice;
    private String general_txt;
    private String grxz;
    private int love_star;
    private String love_txt;
    private String lucky_direction;
    private String lucky_num;
    private String lucky_time;
    private int money_star;
    private String money_txt;
    private int summary_star;
    private String time;
    private int work_star;
    private String work_txt;

    /**
     * Kept for Gson, which creates the object with it and then sets each field by its JSON key.
     */
    public StarLuckAdapterModle() {
    }

    /**
     * Takes every field in declaration order. Several String and int parameters sit next to each
     * other, so swapping two of the same type still compiles and silently misplaces values.
     */
    public StarLuckAdapterModle(String day_notice, String general_txt, String grxz, int love_star,
                                String love_txt, String lucky_direction, String lucky_num,
                                String lucky_time, int money_star, String money_txt,
                                int summary_star, String time, int work_star, String work_txt) {
        this.day_notice = day_notice;
        this.general_txt = general_txt;
        this.grxz = grxz;
        this.love_star = love_star;
        this.love_txt = love_txt;
        this.lucky_direction = lucky_direction;
        this.lucky_num = lucky_num;
        this.lucky_time = lucky_time;
        this.money_star = money_star;
        this.money_txt = money_txt;
        this.summary_star = summary_star;
        this.time = time;
        this.work_star = work_star;
        this.work_txt = work_txt;
    }

    public String getDay_notice() {
        return day_notice;
    }

    public String getGeneral_txt() {
        return general_txt;
    }

    /**
     * Star counts are passed on as the reply's whole numbers, with no range check here.
     */
    public int getLove_star() {
        return love_star;
    }

    public String getLove_txt() {
        return love_txt;
    }

    public String getLucky_direction() {
        return lucky_direction;
    }

    public String getLucky_num() {
        return lucky_num;
    }

    public int getMoney_star() {
        return money_star;
    }

    public String getMoney_txt() {
        return money_txt;
    }

    /**
     * The overall rating, kept apart from the love, money and work ratings.
     */
    public int getSummary_star() {
        return summary_star;
    }

    public int getWork_star() {
        return work_star;
    }

    public String getWork_txt() {
        return work_txt;
    }
}
