package com.ixritec.ecr.hub.sdk.device;

import com.ixritec.ecr.hub.sdk.exception.ECRHubException;

import java.util.List;

/**
 * Local device service: start scans and pairs devices, and device events go to the listener set
 * through setDeviceEventListener.
 */
public interface ECRHubClientService {

    /**
     * Scan, pair, start the device (local service function)
     *
     * @throws ECRHubException
     */
    void start() throws ECRHubException;

    /**
     * Close equipment (local service method)
     */
    void stop();

    boolean isRunning();

    /**
     * Device monitor setting
     *
     * @param listener
     */
    void setDeviceEventListener(ECRHubDeviceEventListener listener);

    /**
     * Pair
     *
     * @param usbDevice
     * @return
     * @throws ECRHubException
     */
    boolean pair(ECRHubDevice usbDevice) throws ECRHubException;


    /**
     * unpair
     *
     * @param usbDevice
     */
    void unpair(ECRHubDevice usbDevice) throws ECRHubException;

    /**
     * Paired devices, as distinct from the scanned unpaired list.
     */
    List<ECRHubDevice> getPairedDeviceList();

    /**
     * Get the scanned list of unpaired devices
     *
     * @return
     */
    List<ECRHubDevice> getUnpairedDeviceList();
}
