/*
 * Callback that a dialog invokes with a status flag and a response string.
 */
package com.bravotor.rscitexam.utilities;

public interface DialogListener {
    void onClick(boolean status, String response);
}
