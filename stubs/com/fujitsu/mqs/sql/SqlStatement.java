// Stand-in for the com.fujitsu.mqs library's SqlStatement: only the members RosettaGroup calls.
package com.fujitsu.mqs.sql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

public class SqlStatement {
	/** The JDBC statement; callers close it. */
	public Statement stmt1;

	SqlStatement(Statement stmt) {
		stmt1 = stmt;
	}

	/** Runs INSERT INTO table VALUES (values). */
	public void execAdd(String table, String values) throws SQLException {
		stmt1.executeUpdate("INSERT INTO " + table + " VALUES (" + values + ")");
	}

	/**
	 * Runs SELECT * FROM table, then the condition as given; one Hashtable a row, keyed by
	 * upper-case column name. A NULL column is left out of its row.
	 */
	public Vector execSelect(String table, String condition) throws SQLException {
		Vector rows = new Vector();
		ResultSet rs = stmt1.executeQuery("SELECT * FROM " + table + condition);
		ResultSetMetaData meta = rs.getMetaData();
		while (rs.next()) {
			Hashtable row = new Hashtable();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				Object value = rs.getObject(i);
				if (value != null)
					row.put(meta.getColumnLabel(i).toUpperCase(), value);
			}
			rows.add(row);
		}
		return rows;
	}
}
