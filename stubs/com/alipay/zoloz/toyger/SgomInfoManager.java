// Stand-in for ZOLOZ toyger's SgomInfoManager (com.alipay.zoloz.toyger, not served): the static hook through
// which the device-security bridge reports; whoever wants the reports sets sReportCrash.
package com.alipay.zoloz.toyger;

public class SgomInfoManager {

    /** Receives one report: its source, then what it tells (a kind, or key and value pairs). */
    public interface IReport {
        void onReport(String... values);
    }

    public static volatile IReport sReportCrash;
}
