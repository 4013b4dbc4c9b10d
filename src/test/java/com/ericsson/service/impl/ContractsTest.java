package com.ericsson.service.impl;

import static com.ericsson.service.impl.ReferenceDataTest.unique;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;

import org.junit.Before;
import org.junit.Test;

import com.ericsson.TestContainer;
import com.ericsson.ejb.Contract;
import com.ericsson.ejb.ContractContacts;
import com.ericsson.ejb.ContractDocuments;
import com.ericsson.ejb.ContractType;
import com.ericsson.ejb.CopyHolderContacts;
import com.ericsson.ejb.CopyHolderDocuments;
import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.Deal;
import com.ericsson.ejb.DealContacts;
import com.ericsson.ejb.DealDocuments;
import com.ericsson.ejb.DealType;
import com.ericsson.ejb.ExpiringDetail;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IContractContactsManager;
import com.ericsson.service.IContractDocumentsManager;
import com.ericsson.service.IContractManager;
import com.ericsson.service.IContractTypeManager;
import com.ericsson.service.ICopyHolderContactsManager;
import com.ericsson.service.ICopyHolderDocumentsManager;
import com.ericsson.service.ICopyrightHolderManager;
import com.ericsson.service.IDealContactsManager;
import com.ericsson.service.IDealDocumentsManager;
import com.ericsson.service.IDealManager;
import com.ericsson.service.IDealTypeManager;

/**
 * Copyright holders, contracts and deals, with their contacts and documents, through the deployed beans.
 */
public class ContractsTest {

	/**
	 * One day in milliseconds, 24 * 60 * 60 * 1000 = 86,400,000. The long literal keeps sums such
	 * as currentTimeMillis() + 2 * DAY in long arithmetic.
	 */
	static final long DAY = 24L * 60 * 60 * 1000;

	@EJB
	private ICopyrightHolderManager holders;
	@EJB
	private ICopyHolderContactsManager holderContacts;
	@EJB
	private ICopyHolderDocumentsManager holderDocuments;
	@EJB
	private IContractManager contracts;
	@EJB
	private IContractContactsManager contractContacts;
	@EJB
	private IContractDocumentsManager contractDocuments;
	@EJB
	private IDealManager deals;
	@EJB
	private IDealContactsManager dealContacts;
	@EJB
	private IDealDocumentsManager dealDocuments;
	@EJB
	private IContractTypeManager contractTypes;
	@EJB
	private IDealTypeManager dealTypes;

	@Before
	public void inject() throws Exception {
		TestContainer.inject(this);
	}

	/**
	 * Persists a holder with a name from unique and returns that same instance. Callers then read
	 * its id, so they rely on persist filling the id on the passed object.
	 */
	public static CopyrightHolder holder(final ICopyrightHolderManager holders) throws ContractManagerValidationException {
		final CopyrightHolder holder = new CopyrightHolder(unique("Studio"), "1 Main Street", "Films");
		holders.persist(holder);
		return holder;
	}

	/**
	 * A null expiry is allowed and is used by most tests. The expiry test passes past and future
	 * dates to decide which contracts are reported.
	 */
	public static Contract contract(final IContractManager contracts, final CopyrightHolder holder, final Date expiry)
			throws ContractManagerValidationException {
		final Contract contract = new Contract(holder, unique("Contract"));
		contract.setExpiryDate(expiry);
		contracts.persist(contract);
		return contract;
	}

	/**
	 * Same pattern as contract: the deal is attached to an already persisted contract and returned
	 * after persist so its id can be read.
	 */
	public static Deal deal(final IDealManager deals, final Contract contract, final Date expiry) throws ContractManagerValidationException {
		final Deal deal = new Deal(contract, unique("Deal"));
		deal.setExpiryDate(expiry);
		deals.persist(deal);
		return deal;
	}

	/**
	 * Keeps the emails of the details whose top and next names both match, in report order. No
	 * match gives an empty list, which the expiry test asserts for a contract that has not ended.
	 */
	static List<String> emailsOf(final List<ExpiringDetail> details, final String topName, final String nextName) {
		final List<String> emails = new ArrayList<String>();
		for (final ExpiringDetail detail : details) {
			if (detail.getTopName().equals(topName) && detail.getNextName().equals(nextName)) {
				emails.add(detail.getEmail());
			}
		}
		return emails;
	}

	@Test
	public void copyrightHolderIsFoundPagedChangedAndRemoved() throws Exception {
		// The +1 checks below hold only if nothing else inserts holders while this test runs.
		final int before = holders.count();
		final CopyrightHolder holder = new CopyrightHolder(unique("Studio"), "1 Main Street", "Films");
		holder.setExternalId(unique("ext"));
		holders.persist(holder);
		assertEquals(before + 1, holders.count());
		assertEquals(holder.getIdCopyrightHolder(), holders.findByName(holder.getName()).getIdCopyrightHolder());
		assertEquals(holder.getIdCopyrightHolder(), holders.findByExternalId(holder.getExternalId()).getIdCopyrightHolder());
		// A one-row page sorted on idCopyrightHolder with the flag false is expected to hold the
		// holder just persisted, so this relies on its id being the highest.
		assertEquals(holder.getIdCopyrightHolder(), holders.getCopyrightHolders(0, 1, "idCopyrightHolder", false).get(0)
				.getIdCopyrightHolder());
		assertEquals(before + 1, holders.getAllCopyrightHolders().size());
		holder.setAddress("2 Main Street");
		// merge must write the changed address, since the next check reads the holder again
		// through findById rather than using this instance.
		holders.merge(holder);
		assertEquals("2 Main Street", holders.findById(holder.getIdCopyrightHolder()).getAddress());
		holders.remove(holder);
		assertNull(holders.findById(holder.getIdCopyrightHolder()));
		// An unknown name yields null, not an exception.
		assertNull(holders.findByName("no such holder"));
	}

	@Test
	public void contactsAreListedPerParentInOrder() throws Exception {
		final CopyrightHolder holder = holder(holders);
		// Ann and Bob belong to this holder, and Cid goes to a second holder, so the per-parent
		// queries below must return 2, not 3.
		holderContacts.persist(new CopyHolderContacts(holder, "Ann", "ann@example.com"));
		holderContacts.persist(new CopyHolderContacts(holder, "Bob", "bob@example.com"));
		holderContacts.persist(new CopyHolderContacts(holder(holders), "Cid", "cid@example.com"));
		// Sorting on name with the flag false puts Bob before Ann. The true flag used for contract
		// contacts below puts Ann first.
		final List<CopyHolderContacts> sorted = holderContacts.getCopyrightHoldersContacts(holder.getIdCopyrightHolder(), "name", false);
		assertEquals("Bob", sorted.get(0).getName());
		assertEquals(2, sorted.size());
		assertEquals(2, holderContacts.findByCopyrightHolder(holder.getIdCopyrightHolder()).size());
		// Removes Bob, the first sorted row, and then checks by his id that the row is gone.
		holderContacts.remove(sorted.get(0));
		assertNull(holderContacts.findById(sorted.get(0).getIdContact()));

		final Contract contract = contract(contracts, holder, null);
		contractContacts.persist(new ContractContacts(contract, "Ann", "ann@example.com"));
		contractContacts.persist(new ContractContacts(contract, "Bob", "bob@example.com"));
		assertEquals("Ann", contractContacts.getContractContacts(contract.getIdContract(), "name", true).get(0).getName());
		assertEquals(2, contractContacts.findByContract(contract.getIdContract()).size());

		final Deal deal = deal(deals, contract, null);
		dealContacts.persist(new DealContacts(deal, "Ann", "ann@example.com"));
		dealContacts.persist(new DealContacts(deal, "Bob", "bob@example.com"));
		assertEquals("Bob", dealContacts.getDealContacts(deal.getIdDeal(), "email", false).get(0).getName());
		assertEquals(2, dealContacts.findByDeal(deal.getIdDeal()).size());
	}

	@Test
	public void documentsKeepTheirBytes() throws Exception {
		// The same three bytes go through all three document managers and must come back equal,
		// element by element.
		final byte[] bytes = { 1, 2, 3 };
		final CopyrightHolder holder = holder(holders);
		final CopyHolderDocuments holderDocument = new CopyHolderDocuments(holder, "a.pdf", bytes);
		holderDocuments.persist(holderDocument);
		assertArrayEquals(bytes, holderDocuments.findById(holderDocument.getIdDocument()).getFileBytes());
		assertEquals(1, holderDocuments.findByCopyrightHolder(holder.getIdCopyrightHolder()).size());
		holderDocuments.remove(holderDocument);
		// After the only document is removed, the holder's list is empty rather than null.
		assertTrue(holderDocuments.findByCopyrightHolder(holder.getIdCopyrightHolder()).isEmpty());

		final Contract contract = contract(contracts, holder, null);
		contractDocuments.persist(new ContractDocuments(contract, "c.pdf", bytes));
		assertArrayEquals(bytes, contractDocuments.findByContract(contract.getIdContract()).get(0).getFileBytes());

		final Deal deal = deal(deals, contract, null);
		dealDocuments.persist(new DealDocuments(deal, "d.pdf", bytes));
		assertArrayEquals(bytes, dealDocuments.findByDeal(deal.getIdDeal()).get(0).getFileBytes());
	}

	@Test
	public void contractIsFoundByNameOrExternalIdAndLoadedWhole() throws Exception {
		final CopyrightHolder holder = holder(holders);
		final Contract contract = new Contract(holder, unique("Contract"));
		contract.setExternalId(unique("ext"));
		contracts.persist(contract);
		contractContacts.persist(new ContractContacts(contract, "Ann", "ann@example.com"));
		contractDocuments.persist(new ContractDocuments(contract, "c.pdf", new byte[] { 1 }));
		deal(deals, contract, null);

		assertEquals(contract.getIdContract(), contracts.getContractByName(contract.getName(), null).getIdContract());
		// The name does not match, so the contract can only be found through the external id
		// passed as the second argument.
		assertEquals(contract.getIdContract(), contracts.getContractByName("no such name", contract.getExternalId()).getIdContract());
		assertEquals(1, contracts.findByCopyrightHolder(holder.getIdCopyrightHolder()).size());
		// With a null sort field, a one-row page is still expected to contain the newest contract.
		assertEquals(contract.getIdContract(), contracts.getContracts(0, 1, null, false).get(0).getIdContract());
		assertEquals(contracts.count(), contracts.getAllContracts().size());

		// The full load is expected to bring the holder, contacts, documents and deals, plus an
		// empty custom-value set, since none were stored.
		final Contract full = contracts.getFullContractByExternalId(contract.getExternalId());
		assertEquals(holder.getName(), full.getCopyrightHolder().getName());
		assertEquals("Ann", full.getContractContacts().iterator().next().getName());
		assertEquals("c.pdf", full.getContractDocuments().iterator().next().getFileName());
		assertEquals(1, full.getDeals().size());
		assertTrue(full.getContractCustomLicFieldValues().isEmpty());
		assertEquals(1, contracts.getFullContractById(contract.getIdContract()).getDeals().size());
		// An id that cannot exist, -1, gives null instead of throwing.
		assertNull(contracts.getFullContractById(-1L));

		contracts.remove(contract);
		assertNull(contracts.findById(contract.getIdContract()));
	}

	@Test
	public void dealIsListedPerContractAndLoadedWhole() throws Exception {
		final Contract contract = contract(contracts, holder(holders), null);
		final Deal deal = new Deal(contract, unique("Deal"));
		deal.setExternalId(unique("ext"));
		deals.persist(deal);
		dealContacts.persist(new DealContacts(deal, "Ann", "ann@example.com"));
		dealDocuments.persist(new DealDocuments(deal, "d.pdf", new byte[] { 1 }));

		assertEquals(1, deals.findByContract(contract.getIdContract()).size());
		assertEquals(deal.getIdDeal(), deals.getDeals(0, 1, "idDeal", false).get(0).getIdDeal());
		assertEquals(deals.count(), deals.getAllDeals().size());
		// The rename is merged before the full load, so getFullDealByExternalId must return the
		// stored name, "Renamed".
		deal.setName("Renamed");
		deals.merge(deal);

		final Deal full = deals.getFullDealByExternalId(deal.getExternalId());
		assertEquals("Renamed", full.getName());
		assertEquals(contract.getName(), full.getContract().getName());
		assertEquals("Ann", full.getDealContacts().iterator().next().getName());
		assertEquals("d.pdf", full.getDealDocuments().iterator().next().getFileName());
		// No licenses were created, so the collection is empty but present.
		assertTrue(full.getLicenses().isEmpty());
		assertTrue(deals.getFullDealById(deal.getIdDeal()).getDealCustomLicFieldValues().isEmpty());

		deals.remove(deal);
		assertNull(deals.findById(deal.getIdDeal()));
	}

	@Test
	public void copyrightHolderForXmlIsLoadedDownToItsDeals() throws Exception {
		final CopyrightHolder holder = new CopyrightHolder(unique("Studio"), "1 Main Street", "Films");
		holder.setExternalId(unique("ext"));
		holders.persist(holder);
		holderContacts.persist(new CopyHolderContacts(holder, "Ann", "ann@example.com"));
		final Deal deal = deal(deals, contract(contracts, holder, null), null);
		dealContacts.persist(new DealContacts(deal, "Bob", "bob@example.com"));

		// Loads the holder down to contract, deal and deal contacts by external id; the method
		// name is used as it is declared.
		final CopyrightHolder full = holders.getFullCopyritghHolderForXmlByExternalId(holder.getExternalId());
		assertEquals("Ann", full.getCopyHolderContacts().iterator().next().getName());
		assertTrue(full.getCopyHolderDocuments().isEmpty());
		final Deal fullDeal = full.getContracts().iterator().next().getDeals().iterator().next();
		assertEquals("Bob", fullDeal.getDealContacts().iterator().next().getName());
		assertTrue(fullDeal.getLicenses().isEmpty());
		assertEquals(1, holders.getFullCopyritghHolderForXml(holder.getIdCopyrightHolder()).getContracts().size());
		assertNull(holders.getFullCopyritghHolderForXml(-1L));
	}

	@Test
	public void expiredContractsAndDealsAreReportedToNotifiedContactsOnly() throws Exception {
		// Relative dates: yesterday has expired, and two days ahead has not.
		final Date yesterday = new Date(System.currentTimeMillis() - DAY);
		final CopyrightHolder holder = holder(holders);
		// The last constructor argument marks Ann for notice and Bob not; only Ann's email is
		// expected in the report.
		holderContacts.persist(new CopyHolderContacts(holder, "Ann", "ann@example.com", null, null, null, true));
		holderContacts.persist(new CopyHolderContacts(holder, "Bob", "bob@example.com", null, null, null, false));
		final Contract expired = contract(contracts, holder, yesterday);
		final Contract running = contract(contracts, holder, new Date(System.currentTimeMillis() + 2 * DAY));
		contractContacts.persist(new ContractContacts(running, "Cid", "cid@example.com", null, null, null, true));
		// The deal's expiry is the current moment, so it is already past when the report runs. The
		// second deal has no expiry and must not appear.
		final Deal expiredDeal = deal(deals, running, new Date());
		deal(deals, running, null);

		final List<ExpiringDetail> details = holders.getAllCopyrightHoldersWithExpiringContracts();
		// The expired contract is reported with Ann only. The running contract, ending two days
		// ahead, is expected to be absent from the holder report.
		assertEquals(java.util.Arrays.asList("ann@example.com"), emailsOf(details, holder.getName(), expired.getName()));
		assertTrue(emailsOf(details, holder.getName(), running.getName()).isEmpty());
		// The deal report is keyed by contract name and deal name and carries the contract's
		// notified contact, Cid.
		assertEquals(java.util.Arrays.asList("cid@example.com"),
				emailsOf(contracts.getAllContractsWithExpiringDeals(), running.getName(), expiredDeal.getName()));
		// Removes the holder at the end so its expired contract does not stay in later report
		// runs.
		holders.remove(holder);
	}

	@Test
	public void emptyRequiredValuesAndATakenHolderNameAreRefused() throws Exception {
		final CopyrightHolder holder = holder(holders);
		// The external id is set through merge, so the collision check on sameExternalId below
		// must compare against stored data.
		holder.setExternalId(unique("ext"));
		holders.merge(holder);
		final CopyrightHolder sameExternalId = new CopyrightHolder(unique("Studio"), "Street", "Films");
		sameExternalId.setExternalId(holder.getExternalId());
		final Contract contract = contract(contracts, holder, null);
		// Each row pairs an entity with the exact message expected, including the brackets. A
		// blank address, an empty name, a null name, a single space for the email and a null
		// parent are all refused.
		final Object[][] refusals = {
				{ new CopyrightHolder(holder.getName(), "Street", "Films"), "[Name already exists]" },
				{ sameExternalId, "[External id already exists]" },
				{ new CopyrightHolder(unique("Studio"), "", "Films"), "[Address is required]" },
				{ new Contract(holder, ""), "[Name is required]" },
				{ new Deal(contract, null), "[Name is required]" },
				{ new CopyHolderContacts(holder, "", "ann@example.com"), "[Name is required]" },
				{ new ContractContacts(contract, "Ann", " "), "[Email is required]" },
				{ new ContractContacts(null, "Ann", "ann@example.com"), "[Contract is required]" } };
		for (final Object[] refusal : refusals) {
			try {
				// Dispatch is by runtime type. Contracts go through merge, so validation is
				// expected on merge as well as on persist. Anything not matched earlier is treated
				// as a ContractContacts.
				if (refusal[0] instanceof CopyrightHolder) {
					holders.persist((CopyrightHolder) refusal[0]);
				} else if (refusal[0] instanceof Contract) {
					contracts.merge((Contract) refusal[0]);
				} else if (refusal[0] instanceof Deal) {
					deals.persist((Deal) refusal[0]);
				} else if (refusal[0] instanceof CopyHolderContacts) {
					holderContacts.persist((CopyHolderContacts) refusal[0]);
				} else {
					contractContacts.persist((ContractContacts) refusal[0]);
				}
				// fail throws an AssertionError, which the catch below does not take, so an
				// accepted entity ends the test.
				fail("saved " + refusal[0]);
			} catch (final ContractManagerValidationException expected) {
				assertEquals(refusal[1], expected.getMessage());
			}
		}
	}

	@Test
	public void aContractOrDealTypeInUseIsNotRemoved() throws Exception {
		final ContractType contractType = new ContractType(unique("Output"));
		contractTypes.persist(contractType);
		final DealType dealType = new DealType(unique("Library"));
		dealTypes.persist(dealType);
		final Contract contract = new Contract(holder(holders), unique("Contract"));
		contract.setContractType(contractType);
		contracts.persist(contract);
		final Deal deal = new Deal(contract, unique("Deal"));
		deal.setDealType(dealType);
		deals.persist(deal);

		// Both removals return false while the deal and contract still use the types, and the
		// contract type stays readable.
		assertFalse(contractTypes.remove(contractType));
		assertFalse(dealTypes.remove(dealType));
		assertEquals(contractType.getName(), contractTypes.findById(contractType.getIdContractType()).getName());
		// Once the only deal using the deal type is gone, the same remove call returns true.
		deals.remove(deal);
		assertTrue(dealTypes.remove(dealType));
	}
}
