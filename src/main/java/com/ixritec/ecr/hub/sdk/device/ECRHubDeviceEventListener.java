package com.ixritec.ecr.hub.sdk.device;

/**
 * Receives device lifecycle events; onPaired is the only callback that returns a value.
 */
public interface ECRHubDeviceEventListener {


    /**
     * Callback when device is added
     *
     * @param ecrHubDevice
     */
    void onAdded(ECRHubDevice ecrHubDevice);

    /**
     * Callback when device is removed
     *
     * @param ecrHubDevice
     */
    void onRemoved(ECRHubDevice ecrHubDevice);

    /**
     * Callback when device is paired
     *
     * @param ecrHubDevice
     * @return
     */
    boolean onPaired(ECRHubDevice ecrHubDevice);

    /**
     * Callback when device is unpaired
     *
     * @param ecrHubDevice
     */
    void onUnpaired(ECRHubDevice ecrHubDevice);
}
