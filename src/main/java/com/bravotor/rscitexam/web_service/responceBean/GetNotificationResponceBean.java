/*
 * Gson target for a notification reply: a StatusCode and an Output list of entries, each with an
 * int Id and Title, Discription, imgurl, Applink and Weblink strings. Unlike most sibling beans
 * the entry's id key is Id, not ID, and the two spellings are not interchangeable.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNotificationResponceBean
{

    @SerializedName("StatusCode")
    private String StatusCode;
    @SerializedName("Output")
    private List<OutputBean> Output;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public List<OutputBean> getOutput() {
        return Output;
    }

    public void setOutput(List<OutputBean> Output) {
        this.Output = Output;
    }

    public static class OutputBean {

        @SerializedName("Id")
        private int Id;
        @SerializedName("Title")
        private String Title;
        @SerializedName("Discription")
        private String Discription;
        /**
         * The key is all lower case, imgurl, while the other link keys start with a capital, so
         * each SerializedName must stay exactly as written.
         */
        @SerializedName("imgurl")
        private String imgurl;
        /**
         * Applink and Weblink are kept as raw strings; no URL parsing happens here.
         */
        @SerializedName("Applink")
        private String Applink;
        @SerializedName("Weblink")
        private String Weblink;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDiscription() {
            return Discription;
        }

        public void setDiscription(String Discription) {
            this.Discription = Discription;
        }

        public String getApplink() {
            return Applink;
        }

        public void setApplink(String Applink) {
            this.Applink = Applink;
        }

        public String getWeblink() {
            return Weblink;
        }

        public void setWeblink(String Weblink) {
            this.Weblink = Weblink;
        }

        /**
         * The imgurl accessors come after the link ones; this order has no effect on Gson, which
         * works from the fields.
         */
        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
