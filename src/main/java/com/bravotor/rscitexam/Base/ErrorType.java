/*
 * Labels a failed API reply as either a general error or no connection.
 */
package com.bravotor.rscitexam.Base;

public enum ErrorType {
    ERROR,
    NO_INTERNET
}
