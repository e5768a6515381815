/*
 * Shows network details for this device and its Wi-Fi router. It reads the current connection and
 * the DHCP info from WifiManager, then formats the gateway address and the device's IPv4 address
 * as dotted strings. The device row shows the phone's model name, and both MAC fields show fixed
 * "Unknown" text. There are also two MAC helpers: one reads the hardware address of the wlan0
 * interface, the other reads the connected access point's BSSID.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class WifiDetails extends AppCompatActivity {
    TextView name, ipadress, macaddress;
    TextView name1, ipadress1, macaddress1;
    WifiInfo info;
    private WifiManager mainWifiManager;          // to get access to the WifiManager
    private WifiInfo wInfo;                      // to get access to Wifi network stuff
    private DhcpInfo dhcp;                      // to get access to DhcpInfo stuff
    private String info_3;                        // to store the access point MAC
    String url_ip;
    private WifiManager wifiManager;
    String wifi_name,address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_details);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        info = wifiManager.getConnectionInfo();
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
         address = Formatter.formatIpAddress(dhcpInfo.gateway);



        name = findViewById(R.id.name);
        ipadress = findViewById(R.id.ipadress);
        macaddress = findViewById(R.id.macaddress);
        name1 = findViewById(R.id.name1);
        ipadress1 = findViewById(R.id.ipadress1);
        macaddress1 = findViewById(R.id.macaddress1);


        name1.setText("Your Router");
        ipadress1.setText("IP: "+address);
        macaddress1.setText("Unknown Mac");



        name.setText("Name: " + Build.MODEL);

        // The address comes from a second getConnectionInfo call, not from the info field read
        // earlier.
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        ipadress.setText("IP:" + ipAddress);


        macaddress.setText("Mac : Unknown");
    }

    /**
     * Returns colon-separated two-digit lowercase hex, e.g. bytes 0x0A, 0xFF give "0a:ff". It
     * returns "" when there is no wlan0 interface, when that interface has no hardware address, or
     * when any exception occurs.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Masking turns a signed byte such as -1 into 255, which gives "ff" instead of
                    // a sign-extended value.
                    String hex = Integer.toHexString(b & 0xFF);
                    if (hex.length() == 1) hex = '0' + hex;
                    res1.append(hex + ":");
                }

                if (res1.length() > 0) {
                    // Removes the colon left after the last byte.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }



    private String getwifi_mac() {
        mainWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        wInfo = mainWifiManager.getConnectionInfo();
        dhcp = mainWifiManager.getDhcpInfo();
        info_3 = "";
        // A null BSSID gives "N/A", and any other value is upper-cased, e.g. "aa:bb:cc:dd:ee:ff"
        // becomes "AA:BB:CC:DD:EE:FF".
        String bssidx = wInfo.getBSSID() != null ? wInfo.getBSSID().toUpperCase() : "N/A";
        info_3 += bssidx;  // access point MAC address
        return info_3;
    }
}
