/*
 * Keeps devices, each tied to a platform and keyed by idDevice. A device name counts as taken only
 * on its own platform: validate looks up the name together with the platform's id, so two
 * platforms may each hold a device of the same name. Devices can be listed whole, per platform, or
 * one sorted page at a time.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Device;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IDeviceManager;

@Stateless
public class DeviceManager extends AbstractManager<Device, ContractManagerValidationException> implements IDeviceManager {

    public DeviceManager() {
        super(Device.class, "idDevice");
    }

    /**
     * A device needs its platform, and its name is unique on that platform.
     */
    @Override
    protected void validate(final Device device) throws ContractManagerValidationException {
        // The platform check has to come first, since the next line reads the platform's id.
        require(device.getPlatform(), "Platform");
        unique(device, findByNameAndPlatform(device.getDeviceName(), device.getPlatform().getIdPlatform()), "Device name");
    }

    @Override
    public void remove(final Device device) {
        delete(device);
    }

    @Override
    public List<Device> getAllDevices() {
        return findAll();
    }

    @Override
    public List<Device> findByPlatform(final long platformId) {
        return findAllBy("platform.idPlatform", platformId);
    }

    @Override
    public Device findByNameAndPlatform(final String name, final long platformId) {
        // Both conditions must hold, so a device X on platform 1 does not match a search for X on
        // platform 2.
        return first(query("select d from Device d where d.deviceName = ?1 and d.platform.idPlatform = ?2", name, platformId)
                .getResultList());
    }

    @Override
    public List<Device> getDevices(final int startPosition, final int maxResult, final String sortField, final boolean ascending) {
        // No filter property or value is passed, so the page spans all devices.
        return page(startPosition, maxResult, sortField, ascending, null, null);
    }
}
