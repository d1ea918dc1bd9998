/*
 * Sustituto del puente JDBC-ODBC de Sun (sun.jdbc.odbc.JdbcOdbcDriver), que
 * Java 8 eliminó. Solo se usa en las pruebas (LineaFacturaDAOTest): acepta las
 * URL jdbc:odbc:NOMBRE, busca NOMBRE en odbc.properties del classpath, como
 * haría odbc.ini con un nombre de fuente de datos, y abre la conexión con la
 * URL JDBC que allí figura.
 */
package sun.jdbc.odbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

	private static final String PREFIX = "jdbc:odbc:";

	private static final String SOURCES_FILE = "odbc.properties";

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String name = url.substring(PREFIX.length());
		Properties sources = new Properties();
		InputStream is = JdbcOdbcDriver.class.getClassLoader().getResourceAsStream(SOURCES_FILE);
		if (is == null) {
			throw new SQLException("No se encuentra " + SOURCES_FILE);
		}
		try {
			sources.load(is);
			is.close();
		} catch (IOException e) {
			throw new SQLException(e);
		}
		String target = sources.getProperty(name);
		if (target == null) {
			throw new SQLException("Fuente de datos ODBC desconocida: " + name);
		}
		return DriverManager.getConnection(target, info);
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
