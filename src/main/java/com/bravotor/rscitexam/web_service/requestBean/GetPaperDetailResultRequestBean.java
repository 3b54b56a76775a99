/*
 * Holds the body Gson writes for a paper-result request: three int values under the keys PaperId,
 * StudentId and getresultdetail.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetPaperDetailResultRequestBean
{
    @SerializedName("PaperId")
    int PaperId;
    @SerializedName("StudentId")
    int StudentId;
    /**
     * Primitive ints are always written, so a value that was never set goes out as 0 rather than
     * being left out.
     */
    @SerializedName("getresultdetail")
    int getresultdetail;

    public int getStudentId() {
        return StudentId;
    }

    public void setStudentId(int studentId) {
        StudentId = studentId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public int getGetresultdetail() {
        return getresultdetail;
    }

    public void setGetresultdetail(int getresultdetail) {
        this.getresultdetail = getresultdetail;
    }
}
