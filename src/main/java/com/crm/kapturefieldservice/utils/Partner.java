/*
 * Three partner entries, each pairing a production id with a staging id.
 * ClientUtils.matchCmIdToClient compares a cmId against both ids to tell which partner a client
 * belongs to in either environment.
 */
package com.crm.kapturefieldservice.utils;

public enum Partner
{
    // Enum values
    FROOTLE("1000272", "1000274"),
    BAJAJ("1000196", "1000219"),
    HORIBA("1000168", "000000");

    // Private string fields
    private String production;
    private String staging;

    // Enum constructor
    Partner(String production, String staging) {
        this.production = production;
        this.staging = staging;
    }

    // Getter methods

    public String getProduction() {
        return production;
    }

    public String getStaging() {
        return staging;
    }

}
