/*
 * Tests RosettaGroup against in-memory H2 databases that build their table from a script when a
 * connection opens. A helper fills and inserts a group. One test reads the row back through main,
 * which picks up the database URL the test puts in a system property, and checks the lines it logs
 * to standard output. Another reads it back with doSelect on a shared SqlConnection, both before
 * and after that connection is closed. The last checks the length limit on group ids.
 */
package net.fenrilor.rosettanet.user;

import static org.junit.jupiter.api.Assertions.*;

import com.fujitsu.mqs.sql.SqlConnection;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class RosettaGroupTest {
	/**
	 * H2 runs the INIT script every time a connection opens, so each test database has tb_GWusrgrp
	 * before any query.
	 */
	private static final String TABLE = ";INIT=RUNSCRIPT FROM 'classpath:tb_GWusrgrp.sql'";

	/**
	 * Only the id and name vary; the other fields are fixed, and the caller gets doInsert's
	 * result.
	 */
	private static boolean insert(RosettaGroup group, String grpid, String grpname) {
		group.setGrpid(grpid);
		group.setGrpname(grpname);
		group.setCrpid("CRP01");
		group.setNorekeep(3);
		group.setCmrekeep(2);
		group.setStatus("1");
		return group.doInsert();
	}

	@Test
	void mainLogsTheGroupFromTheConfiguredDatabase() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the writer closes, so main's
		// later connection still sees the row.
		System.setProperty("rosetta.db.url", "jdbc:h2:mem:main;DB_CLOSE_DELAY=-1" + TABLE);
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		try {
			RosettaGroup writer = new RosettaGroup();
			insert(writer, "00000000000001", "Group One");
			writer.doSqlClose();
			// Output is redirected only after the insert, so the log holds just main's lines.
			System.setOut(new PrintStream(log, true));
			RosettaGroup.main(new String[0]);
		} finally {
			// Restoring standard output and clearing the property keeps them from leaking into
			// other tests.
			System.setOut(out);
			System.clearProperty("rosetta.db.url");
		}
		String text = log.toString();
		assertTrue(text.contains("RosettaGroup: GRPID: 00000000000001"), text);
		assertTrue(text.contains("RosettaGroup: GRPNAME: Group One"), text);
		assertTrue(text.contains("RosettaGroup: CRPID: CRP01"), text);
		assertTrue(text.contains("RosettaGroup: NOREKEEP: 3"), text);
		assertTrue(text.contains("RosettaGroup: CMREKEEP: 2"), text);
		assertTrue(text.contains("RosettaGroup: STATUS: 1"), text);
	}

	@Test
	void insertedGroupIsReadBackOnTheSharedConnectionUntilItIsClosed() throws Exception {
		SqlConnection proto = new SqlConnection("jdbc:h2:mem:shared" + TABLE);
		proto.connect();
		// The apostrophe checks that the quote survives the insert and the select unchanged.
		assertTrue(insert(new RosettaGroup(proto), "G1", "O'Brien's group"));

		RosettaGroup read = new RosettaGroup(proto);
		read.setGrpid("G1");
		read.doSelect();
		assertEquals("G1", read.getGrpid());
		assertEquals("O'Brien's group", read.getGrpname());
		assertEquals("CRP01", read.getCrpid());
		assertEquals(3, read.getNorekeep());
		assertEquals(2, read.getCmrekeep());
		assertEquals("1", read.getStatus());

		// Closing through one RosettaGroup ends the shared connection, so later objects built on
		// proto select nothing and fail to insert.
		read.doSqlClose();
		RosettaGroup closed = new RosettaGroup(proto);
		closed.setGrpid("G1");
		closed.doSelect();
		assertNull(closed.getGrpname());
		assertFalse(insert(closed, "G2", "Group Two"));
	}

	@Test
	void setGrpidRefusesAnIdOverFourteenCharacters() {
		// The connection is never opened, which shows the length check does not touch the
		// database.
		RosettaGroup group = new RosettaGroup(new SqlConnection("jdbc:h2:mem:unused"));
		assertTrue(group.setGrpid("12345678901234"));
		// A 15-character id is refused and the earlier 14-character id is kept.
		assertFalse(group.setGrpid("123456789012345"));
		assertEquals("12345678901234", group.getGrpid());
	}
}
