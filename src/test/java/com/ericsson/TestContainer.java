package com.ericsson;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

/**
 * Boots the embedded EJB container once per test run, with the module's resources: the
 * {@code cmDatabase} data source on PostgreSQL and the mail session.
 */
public final class TestContainer {

	private static EJBContainer container;

	private TestContainer() {
	}

	/**
	 * Injects the container's beans into the {@code @EJB} fields of a test.
	 */
	public static synchronized void inject(final Object test) throws NamingException {
		if (container == null) {
			final Properties p = new Properties();
			p.put(EJBContainer.APP_NAME, "cm");
			p.put("cmDatabase", "new://Resource?type=DataSource");
			p.put("cmDatabase.JdbcDriver", "org.postgresql.Driver");
			p.put("cmDatabase.JdbcUrl", System.getProperty("cm.jdbc.url", "jdbc:postgresql://127.0.0.1:5432/postgres"));
			p.put("cmDatabase.UserName", System.getProperty("cm.jdbc.user", "postgres"));
			p.put("cmDatabase.JtaManaged", "true");
			container = EJBContainer.createEJBContainer(p);
		}
		container.getContext().bind("inject", test);
	}
}
