package com.ixritec.ecr.hub.sdk.sp.serialport;

import com.fazecast.jSerialComm.SerialPort;
import com.ixritec.ecr.hub.sdk.device.ECRHubClientService;
import com.ixritec.ecr.hub.sdk.device.ECRHubDevice;
import com.ixritec.ecr.hub.sdk.device.ECRHubDeviceEventListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Devices on the serial ports, found by a scan every second; a device is paired while its port is open.
 */
public class SerialPortClientService implements ECRHubClientService {

    private final ConcurrentHashMap<String, ECRHubDevice> devices = new ConcurrentHashMap<>();

    private ScheduledExecutorService executor;

    private ECRHubDeviceEventListener listener;

    @Override
    public void start() {
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleWithFixedDelay(this::scan, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Adds the newly listed ports, and removes the devices whose port is gone.
     */
    private void scan() {
        Set<String> names = new HashSet<>();
        for (SerialPort port : SerialPort.getCommPorts()) {
            ECRHubDevice device = new ECRHubDevice(port);
            names.add(device.getName());
            if (devices.putIfAbsent(device.getName(), device) == null && listener != null) {
                listener.onAdded(device);
            }
        }
        for (ECRHubDevice device : devices.values()) {
            SerialPort port = device.getPort();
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
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 10000, 0);
        if (listener != null && !listener.onPaired(device)) {
            unpair(device);
            return false;
        }
        return true;
    }

    @Override
    public void unpair(ECRHubDevice device) {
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
}
