package com.obnero.Model;

/**
 * One USSD code row: a label, the code to dial and the text of the button that dials it.
 */
public class AirtelCodeModel {
    String what;
    String code;
    String check;

    public AirtelCodeModel(String what, String code, String check) {
        this.what = what;
        this.code = code;
        this.check = check;
    }

    public String getWhat() {
        return what;
    }

    public String getCode() {
        return code;
    }

    public String getCheck() {
        return check;
    }
}
