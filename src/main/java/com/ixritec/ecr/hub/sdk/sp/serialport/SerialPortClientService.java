/*
 * Tracks the serial ports found on the system, pairs a device by opening its port, and exchanges
 * newline-ended JSON lines with paired devices. One single-thread scheduled executor runs both the
 * once-a-second scan and every request. Requests therefore run one at a time in the order they
 * were sent, and a scan waits behind a pending read. start must be called before asyncSendRequest
 * or stop, since both use the executor.
 */
package com.ixritec.ecr.hub.sdk.sp.serialport;

import com.alibaba.fastjson2.JSON;
import com.fazecast.jSerialComm.*;
import com.ixritec.ecr.hub.sdk.ECRHubResponseCallBack;
import com.ixritec.ecr.hub.sdk.device.*;
import com.ixritec.ecr.hub.sdk.exception.*;
import com.ixritec.ecr.hub.sdk.model.request.ECRHubRequest;
import com.ixritec.ecr.hub.sdk.model.response.ECRHubResponse;

import java.io.*;
import java.lang.reflect.ParameterizedType;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;

public class SerialPortClientService implements ECRHubClientService {

    /**
     * Keyed by system port path; the first device object seen for a path is kept, so callers can
     * compare devices by identity.
     */
    private final ConcurrentHashMap<String, ECRHubDevice> devices = new ConcurrentHashMap<>();

    private ScheduledExecutorService executor;

    private ECRHubDeviceEventListener listener;

    @Override
    public void start() {
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleWithFixedDelay(this::scan, 0, 1, TimeUnit.SECONDS);
    }

    private void scan() {
        Set<String> names = new HashSet<>();
        for (SerialPort port : SerialPort.getCommPorts()) {
            ECRHubDevice device = new ECRHubDevice(port);
            names.add(device.getName());
            // putIfAbsent returns null only for a path not yet in the map, so onAdded fires once
            // per port.
            if (devices.putIfAbsent(device.getName(), device) == null && listener != null) {
                listener.onAdded(device);
            }
        }
        for (ECRHubDevice device : devices.values()) {
            SerialPort port = device.getPort();
            // A port gone from the system list, or an open port whose bytesAvailable reports -1,
            // counts as removed and is closed.
            if (!names.contains(device.getName()) || port.isOpen() && port.bytesAvailable() == -1) {
                devices.remove(device.getName());
                port.closePort();
                if (listener != null) {
                    listener.onRemoved(device);
                }
            }
        }
    }

    @Override
    public void stop() {
        executor.shutdown();
        for (ECRHubDevice device : devices.values()) {
            device.getPort().closePort();
        }
    }

    @Override
    public boolean isRunning() {
        return executor != null && !executor.isShutdown();
    }

    @Override
    public void setDeviceEventListener(ECRHubDeviceEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean pair(ECRHubDevice device) {
        SerialPort port = device.getPort();
        if (!port.openPort()) {
            return false;
        }
        // Reads wait up to 10000 ms for the first byte; a reply slower than that reaches the
        // callback as a timeout.
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 10000, 0);
        // The listener can veto pairing by returning false; the port is then closed again and
        // onUnpaired fires.
        if (listener != null && !listener.onPaired(device)) {
            unpair(device);
            return false;
        }
        return true;
    }

    @Override
    public void unpair(ECRHubDevice device) {
        // The device stays in the map; paired means only that its port is open, so it moves to the
        // unpaired list.
        device.getPort().closePort();
        if (listener != null) {
            listener.onUnpaired(device);
        }
    }

    @Override
    public List<ECRHubDevice> getPairedDeviceList() {
        return devices.values().stream().filter(device -> device.getPort().isOpen()).collect(Collectors.toList());
    }

    @Override
    public List<ECRHubDevice> getUnpairedDeviceList() {
        return devices.values().stream().filter(device -> !device.getPort().isOpen()).collect(Collectors.toList());
    }

    /**
     * Sends the request after those sent before, and hands the answer to the callback.
     */
    public <R extends ECRHubResponse> void asyncSendRequest(ECRHubDevice device, ECRHubRequest<R> request, ECRHubResponseCallBack<R> callback) {
        // The request is serialised now, so changing it after this call does not alter what is
        // sent.
        String line = JSON.toJSONString(request) + "\n";
        SerialPortMessageHandler handler = bytes -> {
            // The response type is read from the request class's generic superclass, so that class
            // must extend ECRHubRequest directly with a concrete argument, such as
            // ECRHubRequest<QueryResponse>.
            R response = JSON.parseObject(bytes, ((ParameterizedType) request.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            if (response.isSuccess()) {
                callback.onResponse(response);
            } else {
                callback.onError(new ECRHubException(response.getMsg()));
            }
        };
        // Write and read run in one task on the single executor thread, so each reply is read
        // before the next request is written.
        executor.execute(() -> {
            try {
                device.getPort().getOutputStream().write(line.getBytes("UTF-8"));
                handler.handle(new BufferedReader(new InputStreamReader(device.getPort().getInputStream(), "UTF-8")).readLine().getBytes("UTF-8"));
            } catch (SerialPortTimeoutException e) {
                callback.onTimeout(new ECRHubTimeoutException(e.getMessage()));
            } catch (IOException e) {
                callback.onError(new ECRHubException(e.getMessage()));
            }
        });
    }
}
