/*
 * Registration request filled through setters and serialized with Gson. Each field's server key
 * comes from its SerializedName, which does not always match the field name.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetRegistrationRequestBean
{
    @SerializedName("Name")
    String Name;
    @SerializedName("Email")
    String Email;
    @SerializedName("Mobile")
    String Mobile;
    /**
     * Held as a string, so the id is sent exactly as given.
     */
    @SerializedName("PackageId")
    String PackageId;
    @SerializedName("Password")
    String Password;
    /**
     * Sent under the form key "Img".
     */
    @SerializedName("Img")
    String Photo;
    /**
     * The key here is "DeviceId", while the login bean uses "DeviceID".
     */
    @SerializedName("DeviceId")
    String DeviceId;
    /**
     * The key "FcmId" differs in case from the login bean's "FCMID", so the two beans' keys cannot
     * be mixed.
     */
    @SerializedName("FcmId")
    String FCMID;
    /**
     * The field is spelled as the server key. Renaming the Java field leaves the JSON unchanged;
     * changing the annotation does not.
     */
    @SerializedName("ReferalCode")
    String ReferalCode;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String packageId) {
        PackageId = packageId;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getFCMID() {
        return FCMID;
    }

    public void setFCMID(String FCMID) {
        this.FCMID = FCMID;
    }

    public String getReferalCode() {
        return ReferalCode;
    }

    public void setReferalCode(String referalCode) {
        ReferalCode = referalCode;
    }
}
