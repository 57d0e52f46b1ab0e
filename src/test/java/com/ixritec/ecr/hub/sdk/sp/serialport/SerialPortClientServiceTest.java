/*
 * Runs the service against a pinpad stub: socat joins a pseudo-terminal at /dev/ttyUSB9 to a
 * Python script given order A1. The test scans, pairs, sends four requests and checks that the
 * answers arrive in order. The class is its own callback and queues each answer.
 */
package com.ixritec.ecr.hub.sdk.sp.serialport;

import com.ixritec.ecr.hub.sdk.ECRHubResponseCallBack;
import com.ixritec.ecr.hub.sdk.device.ECRHubDevice;
import com.ixritec.ecr.hub.sdk.exception.*;
import com.ixritec.ecr.hub.sdk.model.request.*;
import com.ixritec.ecr.hub.sdk.model.response.*;
import org.junit.Test;

import java.util.concurrent.LinkedBlockingQueue;

import static org.junit.Assert.*;

public class SerialPortClientServiceTest implements ECRHubResponseCallBack {

    private final LinkedBlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    public void onResponse(ECRHubResponse response) {
        answers.add(response);
    }

    public void onTimeout(ECRHubTimeoutException e) {
        answers.add(e);
    }

    public void onError(ECRHubException e) {
        answers.add(e);
    }

    @Test(timeout = 30000)
    public void findsPairsAndSendsRequestsToPinpad() throws Exception {
        // timeout 60 ends socat even if the test fails before destroy is reached.
        Process pinpad = new ProcessBuilder("timeout", "60", "socat", "pty,raw,echo=0,link=/dev/ttyUSB9", "EXEC:python3 stubs/pinpad.py A1").start();
        SerialPortClientService service = new SerialPortClientService();
        service.start();
        // Gives the scan, which runs at once and then every second, time to list the stub's port.
        Thread.sleep(1500);
        ECRHubDevice device = service.getUnpairedDeviceList().stream()
                .filter(d -> d.getName().equals("/dev/ttyUSB9")).findFirst().get();
        assertTrue(service.pair(device));
        // contains compares by identity here, which works because the service keeps the first
        // device object for each path.
        assertTrue(service.getPairedDeviceList().contains(device));
        QueryRequest query = new QueryRequest();
        query.setMerchant_order_no("A1");
        CloseRequest close = new CloseRequest();
        close.setMerchant_order_no("A1");
        service.asyncSendRequest(device, query, this);
        service.asyncSendRequest(device, close, this);
        service.asyncSendRequest(device, query, this);
        // The earlier close was serialised when it was sent, so only the fourth request carries
        // B2.
        close.setMerchant_order_no("B2");
        service.asyncSendRequest(device, close, this);
        // take blocks until the next answer; answers come in send order, and the first close moves
        // A1 from PENDING to CLOSED.
        assertEquals("PENDING", ((QueryResponse) answers.take()).getOrder_status());
        assertTrue(((ECRHubResponse) answers.take()).isSuccess());
        assertEquals("CLOSED", ((QueryResponse) answers.take()).getOrder_status());
        assertEquals("No order B2", ((ECRHubException) answers.take()).getMessage());
        service.unpair(device);
        assertTrue(service.getUnpairedDeviceList().contains(device));
        service.stop();
        pinpad.destroy();
        assertFalse(service.isRunning());
    }
}
