package com.ericsson.service;

import com.ericsson.ejb.Device;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDeviceManager.
 */
@Local
public interface IDeviceManager {

    /**
     * Persist.
     *
     * @param device
     *            the device
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Device device) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param device
     *            the device
     */
    void remove(Device device);

    /**
     * Merge.
     *
     * @param device
     *            the device
     * @return the device
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Device merge(Device device) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the device
     */
    Device findById(long id);

    /**
     * Gets the all devices.
     *
     * @return the all devices
     */
    List<Device> getAllDevices();

    /**
     * Find by platform.
     *
     * @param platformId
     *            the platform id
     * @return the list
     */
    List<Device> findByPlatform(long platformId);

    /**
     * Find by name and platform.
     *
     * @param name
     *            the name
     * @param platformId
     *            the platform id
     * @return the device
     */
    Device findByNameAndPlatform(String name, long platformId);

    /**
     * Get devices.
     *
     * @param startPosition
     *            the start position
     * @param maxResult
     *            the max result
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the devices
     */
    List<Device> getDevices(int startPosition, int maxResult, String sortField, boolean ascending);

    /**
     * Count.
     *
     * @return the int
     */
    int count();
}
