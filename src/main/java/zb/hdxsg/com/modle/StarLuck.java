/*
 * Mirrors the reply's JSON shape for Gson: a root holding one body, and a body holding five period
 * objects that Gson fills straight into the page model. Field names must match the JSON keys
 * exactly. Renaming a field loses its value, and a period missing from the reply stays null.
 */
package zb.hdxsg.com.modle;

/**
 * The horoscope service's reply, as Gson reads it; each period reads into the page model.
 */
public class StarLuck {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        private StarLuckAdapterModle day;
        private StarLuckAdapterModle tomorrow;
        private StarLuckAdapterModle week;
        private StarLuckAdapterModle month;
        private StarLuckAdapterModle year;

        public StarLuckAdapterModle getDay() {
            return day;
        }

        public StarLuckAdapterModle getTomorrow() {
            return tomorrow;
        }

        public StarLuckAdapterModle getWeek() {
            return week;
        }

        public StarLuckAdapterModle getMonth() {
            return month;
        }

        public StarLuckAdapterModle getYear() {
            return year;
        }
    }
}
