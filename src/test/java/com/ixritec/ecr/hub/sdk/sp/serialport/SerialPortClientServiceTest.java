package com.ixritec.ecr.hub.sdk.sp.serialport;

import com.ixritec.ecr.hub.sdk.device.ECRHubDevice;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class SerialPortClientServiceTest {

    private Process pinpad;

    @Before
    public void startPinpad() throws Exception {
        pinpad = new ProcessBuilder("socat", "pty,raw,echo=0,link=/dev/ttyUSB9", "EXEC:cat").start();
        Thread.sleep(500);
    }

    @After
    public void stopPinpad() {
        pinpad.destroy();
    }

    @Test
    public void findsPairsAndUnpairsDevice() throws Exception {
        SerialPortClientService service = new SerialPortClientService();
        service.start();
        Thread.sleep(500);
        ECRHubDevice device = service.getUnpairedDeviceList().stream()
                .filter(d -> d.getName().equals("/dev/ttyUSB9")).findFirst().get();
        assertTrue(service.pair(device));
        assertTrue(service.getPairedDeviceList().contains(device));
        service.unpair(device);
        assertTrue(service.getUnpairedDeviceList().contains(device));
        service.stop();
        assertFalse(service.isRunning());
    }
}
