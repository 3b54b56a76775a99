/*
 * Gson target for a forgot-password reply: a StatusCode string plus an Output list whose entries
 * carry an int ID, an OutputMessage and Name, Mobile, Email and Password strings. Each string the
 * reply omits stays null and the ID stays 0, so a caller reading a single entry must first check
 * Output for null or empty.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetForgotPasswordResponceBean {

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

        @SerializedName("ID")
        private int ID;
        @SerializedName("OutputMessage")
        private String OutputMessage;
        @SerializedName("Name")
        private String Name;
        /**
         * Mobile is kept as a string, so leading zeros or a plus sign in the reply come through
         * unchanged.
         */
        @SerializedName("Mobile")
        private String Mobile;
        @SerializedName("Email")
        private String Email;
        @SerializedName("Password")
        private String Password;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getOutputMessage() {
            return OutputMessage;
        }

        public void setOutputMessage(String OutputMessage) {
            this.OutputMessage = OutputMessage;
        }

        public String getName() {
            return Name;
        }

        /**
         * These setters assign the capitalised fields directly; the parameters are lower case, so
         * no this qualifier is needed to tell them apart.
         */
        public void setName(String name) {
            Name = name;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
        }
    }
}
