/*
 * Holds one offer as five plain strings, with an empty constructor, a full constructor and a
 * getter and setter for each field. No value is parsed or checked, so any field may be null. The
 * fields are package-private, so classes in com.obnero.Model can also read and write them
 * directly.
 */
package com.obnero.Model;

public class AirtelModel {
    String miniute;
    String taka;
    String time;
    String buy;
    String balance;

    public AirtelModel() {
    }

    /**
     * Arguments are stored in the order given, with no trimming or validation.
     */
    public AirtelModel(String miniute, String taka, String time, String buy, String balance) {
        this.miniute = miniute;
        this.taka = taka;
        this.time = time;
        this.buy = buy;
        this.balance = balance;
    }

    public String getMiniute() {
        return miniute;
    }

    public void setMiniute(String miniute) {
        this.miniute = miniute;
    }

    public String getTaka() {
        return taka;
    }

    public void setTaka(String taka) {
        this.taka = taka;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
