package com.ericsson;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Boots the embedded EJB container once per test run, with the module's resources: the {@code cmDatabase} data
 * source on PostgreSQL and the {@code cmMail} mail session, which sends to a free loopback port.
 */
public final class TestContainer {

	private static Context context;
	private static int smtpPort;

	private TestContainer() {
	}

	/**
	 * Fills the {@code @EJB} fields of a test with the deployed beans, each bound under the simple name of each of its
	 * business interfaces.
	 */
	public static synchronized void inject(final Object test) throws Exception {
		// Together with synchronized, this null check boots the container only once, even when
		// tests run in parallel.
		if (context == null) {
			final Properties p = new Properties();
			p.put("cmDatabase", "new://Resource?type=DataSource");
			p.put("cmDatabase.JdbcDriver", "org.postgresql.Driver");
			p.put("cmDatabase.JdbcUrl", System.getProperty("cm.jdbc.url", "jdbc:postgresql://127.0.0.1:5432/postgres"));
			p.put("cmDatabase.UserName", System.getProperty("cm.jdbc.user", "postgres"));
			p.put("cmDatabase.JtaManaged", "true");
			p.put("openejb.jndiname.format", "{interfaceClass.simpleName}");
			// Port 0 lets the system pick a free port. The socket is closed at once, so nothing
			// listens there unless a test binds it.
			try (ServerSocket free = new ServerSocket(0)) {
				smtpPort = free.getLocalPort();
			}
			p.put("cmMail", "new://Resource?type=javax.mail.Session");
			p.put("cmMail.mail.transport.protocol", "smtp");
			p.put("cmMail.mail.smtp.host", "127.0.0.1");
			p.put("cmMail.mail.smtp.port", String.valueOf(smtpPort));
			p.put("cmMail.mail.from", "contracts@example.com");
			EJBContainer.createEJBContainer(p);
			final Properties local = new Properties();
			local.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			context = new InitialContext(local);
		}
		for (final Field field : test.getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(EJB.class)) {
				field.setAccessible(true);
				// Beans are bound by interface simple name, so the field type's simple name is the
				// lookup key. Only this class's own fields are filled, not inherited ones.
				field.set(test, context.lookup(field.getType().getSimpleName()));
			}
		}
	}

	/**
	 * @return the loopback port that the mail session sends to
	 */
	public static int smtpPort() {
		return smtpPort;
	}

	/**
	 * @return the ids of the entities, in their order, read with their getId&lt;Class&gt; getter
	 */
	public static List<Object> ids(final List<?> entities) throws Exception {
		final List<Object> ids = new ArrayList<Object>();
		for (final Object entity : entities) {
			// For example, a Deal is read with getIdDeal. A class whose getter differs, such as
			// LicenseDetails with getIdLicensedetails, throws NoSuchMethodException.
			ids.add(entity.getClass().getMethod("getId" + entity.getClass().getSimpleName()).invoke(entity));
		}
		return ids;
	}
}
