/*
 * Prints any object to standard output after a fixed asterisk prefix.
 */
package com.bravotor.rscitexam.utilities;

public class Systemout {

    private static String appMark = "******************* - ";

    public static void println(Object usrStr) {
        System.out.println(appMark + usrStr);
    }
}
