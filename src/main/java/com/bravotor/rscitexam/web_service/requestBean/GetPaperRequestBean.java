/*
 * Carries one paper id as a string, so Gson writes it quoted under the lower-case key paperId, and
 * leaves it out while it is null.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetPaperRequestBean
{

    @SerializedName("paperId")
    String paperId;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
}
