package com.ericsson.service;

import com.ericsson.ejb.License;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * This class contains the CRUD methods for License.
 *
 */
@Local
public interface ICMLicenseManager extends ICMLicenseProxyService {

    /**
     * Persist License entity.
     *
     * @param license
     *            the license
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(License license) throws ContractManagerValidationException;

    /**
     * Remove License.
     *
     * @param license
     *            the license
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void remove(License license) throws ContractManagerValidationException;

    /**
     * Merge License.
     *
     * @param license
     *            the license
     * @return the license
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    License merge(License license) throws ContractManagerValidationException;

    /**
     * Find License by Id.
     *
     * @param id
     *            the id
     * @return the license
     */
    License findById(Long id);

    /**
     * Find License by name.
     *
     * @param name
     *            the name
     * @return the license
     */
    License findByName(String name);

    /**
     * Gets all the Licenses.
     *
     * @return the list
     */
    List<License> getAllLicenses();

    /**
     * Add assets to the License.
     *
     * @param licenseId
     *            the license id
     * @param sitesId
     *            the sites id
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void addAssets(long licenseId, List<Long> sitesId) throws ContractManagerValidationException;

    /**
     * Get the full license for ingest.
     *
     * @param licenseId
     *            the license id
     * @return the full license for ingest
     */
    License getFullLicenseForIngest(Long licenseId);

    /**
     * Gets the full licence for ingest.
     *
     * @param externalId
     *            the external id
     * @return the full licence for ingest
     */
    License getFullLicenseForIngestByExternalId(final String externalId);

    /**
     * Find By Deal id.
     *
     * @param dealId
     *            the deal id
     * @return the list
     */
    List<License> findByDealId(Long dealId);

    /**
     * Get Full License by id.
     *
     * @param licenseId
     *            the license id
     * @return the full license
     */
    License getFullLicense(Long licenseId);

    /**
     * Get all licenses.
     *
     * @param startPosition
     *            the start position
     * @param maxResult
     *            the max result
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the licenses
     */
    List<License> getLicenses(final int startPosition, final int maxResult, final String sortField, final boolean ascending);

    /**
     * Count.
     *
     * @return the int
     */
    int count();

    /**
     * Gets the licenses.
     *
     * @param startPosition
     *            the start position
     * @param maxResult
     *            the max result
     * @param contractExpiryDate
     *            the contract expiry date
     * @param copyrightHolderId
     *            the copyright holder id
     * @param deliveryDueDate
     *            the delivery due date
     * @param isDocumentAvalible
     *            the is document avalible
     * @return the licenses
     * @throws ContractManagerEntityNotFoundException
     *             the contract manager entity not found exception
     */
    public List<License> getLicenses(final int startPosition, final int maxResult, final Date contractExpiryDate, final Long copyrightHolderId,
            final String deliveryDueDate, final Boolean isDocumentAvalible) throws ContractManagerEntityNotFoundException;

    /**
     * Gets the full licence for xml.
     *
     * @param licenseId
     *            the license id
     * @return the full licence for xml
     */
    public License getFullLicenseForXml(Long licenseId);

}
