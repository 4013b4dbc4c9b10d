/*
 * Drives the expiry timer bean with a schedule that is set once and then replaced. It checks that
 * the mail is delivered to a GreenMail server started on the container's SMTP port. The test
 * creates a notified contact, a silent contact and an undeliverable address. It then polls the
 * received mail until the replaced schedule time has passed and the notified contact's message
 * arrives, or until a minute's cap.
 */
package com.ericsson.service.impl;

import static com.ericsson.service.impl.ContractsTest.DAY;
import static com.ericsson.service.impl.ContractsTest.contract;
import static com.ericsson.service.impl.ContractsTest.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;

import com.ericsson.TestContainer;
import com.ericsson.cms.scheduler.entities.ScheduleRule;
import com.ericsson.ejb.Contract;
import com.ericsson.ejb.CopyHolderContacts;
import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.service.IContractManager;
import com.ericsson.service.IContractManagerExpiryTimer;
import com.ericsson.service.ICopyHolderContactsManager;
import com.ericsson.service.ICopyrightHolderManager;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The expiry timer through the deployed bean, its mails received by GreenMail on the mail session's loopback port.
 */
public class ExpiryTimerTest {

	@EJB
	private IContractManagerExpiryTimer timer;
	@EJB
	private ICopyrightHolderManager holders;
	@EJB
	private ICopyHolderContactsManager contacts;
	@EJB
	private IContractManager contracts;

	@Before
	public void inject() throws Exception {
		TestContainer.inject(this);
	}

	/**
	 * Copies only the second, minute and hour into the rule; for 14:05:09 it gives "9", "5" and
	 * "14". Other rule fields are left as the constructor sets them.
	 */
	private static ScheduleRule at(final Calendar time) {
		final ScheduleRule rule = new ScheduleRule();
		rule.setSecond(String.valueOf(time.get(Calendar.SECOND)));
		rule.setMinute(String.valueOf(time.get(Calendar.MINUTE)));
		rule.setHour(String.valueOf(time.get(Calendar.HOUR_OF_DAY)));
		return rule;
	}

	/**
	 * Matches on the first TO recipient only, so each received message must have at least one.
	 */
	private static List<MimeMessage> to(final GreenMail mail, final String email) throws Exception {
		final List<MimeMessage> messages = new ArrayList<MimeMessage>();
		for (final MimeMessage message : mail.getReceivedMessages()) {
			if (message.getRecipients(Message.RecipientType.TO)[0].toString().equals(email)) {
				messages.add(message);
			}
		}
		return messages;
	}

	@Test
	public void aReplacedScheduleMailsExpiredContractsToNotifiedContactsOnce() throws Exception {
		// GreenMail must be started before the timer fires, and it is stopped in finally even when
		// an assertion fails.
		final GreenMail mail = new GreenMail(new ServerSetup(TestContainer.smtpPort(), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		mail.start();
		try {
			final CopyrightHolder holder = holder(holders);
			// nanoTime makes the addresses differ from run to run, so mail left from other runs
			// does not count here.
			final String notified = "ann" + System.nanoTime() + "@example.com";
			final String silent = "bob" + System.nanoTime() + "@example.com";
			contacts.persist(new CopyHolderContacts(holder, "Ann", notified, null, null, null, true));
			contacts.persist(new CopyHolderContacts(holder, "Bob", silent, null, null, null, false));
			final Contract contract = contract(contracts, holder, new Date(System.currentTimeMillis() - DAY));
			// expired first, so its notice comes before Ann's, and cannot be sent
			final CopyrightHolder unreachable = holder(holders);
			contacts.persist(new CopyHolderContacts(unreachable, "Carl", "carl@", null, null, null, true));
			contract(contracts, unreachable, new Date(System.currentTimeMillis() - 2 * DAY));

			// No schedule may exist before this test sets one.
			assertNull(timer.getTimerSchedule());
			final Calendar time = Calendar.getInstance();
			time.add(Calendar.SECOND, 3);
			// The first schedule is 3 seconds ahead. It is replaced by one 6 seconds ahead, and
			// the getter must return the replacement.
			timer.createUpdateTimer(at(time));
			time.add(Calendar.SECOND, 3);
			final ScheduleRule replacing = at(time);
			timer.createUpdateTimer(replacing);
			assertEquals(replacing.getSecond(), timer.getTimerSchedule().getSecond());

			// Polls every 200 ms. It waits at least 2 s past the replaced time and until Ann's
			// mail arrives, but stops 60 s after that time.
			final long until = time.getTimeInMillis() + 60000;
			while ((System.currentTimeMillis() < time.getTimeInMillis() + 2000 || to(mail, notified).isEmpty())
					&& System.currentTimeMillis() < until) {
				Thread.sleep(200);
			}
			final List<MimeMessage> received = to(mail, notified);
			// Exactly one message shows that the replaced schedule did not also fire, and that
			// Carl's failed send did not stop Ann's.
			assertEquals(1, received.size());
			assertEquals(contract.getName() + " has expired", received.get(0).getSubject());
			// 14 covers ": " (2 characters) plus " expired on " (12). Only this prefix is
			// compared, because the date that follows varies.
			assertEquals(holder.getName() + ": " + contract.getName() + " expired on ", ((String) received.get(0).getContent())
					.substring(0, holder.getName().length() + contract.getName().length() + 14));
			assertEquals("contracts@example.com", received.get(0).getFrom()[0].toString());
			// Bob's contact is not marked for notice, so no mail may reach him.
			assertEquals(0, to(mail, silent).size());
			holders.remove(holder);
			holders.remove(unreachable);
		} finally {
			mail.stop();
		}
	}
}
