/*
 * Gives Robolectric's WifiManager a device address and a DHCP gateway, opens the Wi-Fi details
 * screen and checks all six labels: model name, device IP and an unknown MAC for the phone, then a
 * fixed router name, the gateway IP and an unknown MAC for the router.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.TextView;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WifiDetailsTest {

    @Test
    public void showsDeviceAndRouterAddresses() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The device address, which the screen prints after "IP:" with no space, unlike the router
        // line.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 192 | 168 << 8 | 1 << 16 | 1 << 24; // 192.168.1.1, stored low byte first
        shadowOf(wifi).setDhcpInfo(dhcp);

        WifiDetails details = Robolectric.buildActivity(WifiDetails.class).setup().get();

        // Build.MODEL is read when the test runs, so the expected name follows whatever
        // Robolectric reports.
        assertEquals("Name: " + Build.MODEL, text(details, R.id.name));
        assertEquals("IP:192.168.1.23", text(details, R.id.ipadress));
        assertEquals("Mac : Unknown", text(details, R.id.macaddress));
        assertEquals("Your Router", text(details, R.id.name1));
        assertEquals("IP: 192.168.1.1", text(details, R.id.ipadress1));
        assertEquals("Unknown Mac", text(details, R.id.macaddress1));
    }

    /**
     * Reads a label's current text by view id.
     */
    private static String text(WifiDetails details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
