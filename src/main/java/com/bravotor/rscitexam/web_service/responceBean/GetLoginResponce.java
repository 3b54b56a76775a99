/*
 * Gson target for a login reply: a StatusCode string plus an Output list whose entries each
 * describe one user record. Each entry mixes int codes (ID, ID1, PackageId, Createdby, UserType,
 * Status), strings such as Name, Email, Mobile, DeviceId and FcmId, a double under Wallate, and an
 * RDate value typed as Object. Gson fills the private fields directly by reflection, so the
 * setters are not needed for parsing.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLoginResponce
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

    /**
     * Static nested so Gson can construct each entry on its own; any key the reply leaves out
     * keeps the Java default, 0 for the ints, 0.0 for Wallate and null for the rest.
     */
    public static class OutputBean {

        @SerializedName("ID")
        private int ID;
        /**
         * ID1 is a separate key from ID; because Gson's matching is case-sensitive, a reply
         * sending id or Id1 would leave these fields at 0.
         */
        @SerializedName("ID1")
        private int ID1;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Email")
        private String Email;
        @SerializedName("Mobile")
        private String Mobile;
        @SerializedName("PackageId")
        private int PackageId;
        @SerializedName("Password")
        private String Password;
        @SerializedName("Img")
        private String Img;
        @SerializedName("Createdby")
        private int Createdby;
        /**
         * UserType and Status arrive as bare ints; nothing in this class checks them against a
         * fixed set of values.
         */
        @SerializedName("UserType")
        private int UserType;
        @SerializedName("Status")
        private int Status;
        @SerializedName("DeviceId")
        private String DeviceId;
        @SerializedName("FcmId")
        private String FcmId;
        /**
         * Read as a double, so an integer in the reply such as 50 becomes 50.0; a quoted string
         * that is not a number makes Gson throw while parsing.
         */
        @SerializedName("Wallate")
        private double Wallate;
        @SerializedName("MyReferalCode")
        private String MyReferalCode;
        @SerializedName("ReferalCode")
        private String ReferalCode;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a
         * String, a number becomes a Double under the default policy, an object becomes a map, and
         * null stays null. Callers must check the runtime type before casting.
         */
        @SerializedName("RDate")
        private Object RDate;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getID1() {
            return ID1;
        }

        public void setID1(int ID1) {
            this.ID1 = ID1;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public int getCreatedby() {
            return Createdby;
        }

        public void setCreatedby(int Createdby) {
            this.Createdby = Createdby;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
        }

        public String getFcmId() {
            return FcmId;
        }

        public void setFcmId(String FcmId) {
            this.FcmId = FcmId;
        }

        public double getWallate() {
            return Wallate;
        }

        public void setWallate(double Wallate) {
            this.Wallate = Wallate;
        }

        public String getMyReferalCode() {
            return MyReferalCode;
        }

        public void setMyReferalCode(String MyReferalCode) {
            this.MyReferalCode = MyReferalCode;
        }

        public String getReferalCode() {
            return ReferalCode;
        }

        public void setReferalCode(String ReferalCode) {
            this.ReferalCode = ReferalCode;
        }

        public Object getRDate() {
            return RDate;
        }

        public void setRDate(Object RDate) {
            this.RDate = RDate;
        }
    }
}
