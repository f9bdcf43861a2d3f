// Stand-in for the com.fujitsu.mqs library's SqlConnection: only the members RosettaGroup calls.
package com.fujitsu.mqs.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class SqlConnection {
	private final String url;
	private Connection connection;

	public SqlConnection(String url) {
		this.url = url;
	}

	public void connect() throws SQLException {
		connection = DriverManager.getConnection(url);
	}

	public SqlStatement createSqlStatement() throws SQLException {
		return new SqlStatement(connection.createStatement());
	}

	public void disConnect() throws SQLException {
		connection.close();
	}
}
