package com.obnero.Model;

/**
 * One data pack row: (volume, price, validity, purchase code, check code), held as an AirtelModel.
 */
public class DataModel extends AirtelModel {

    public DataModel(String miniute, String taka, String time, String buy, String balance) {
        super(miniute, taka, time, buy, balance);
    }
}
