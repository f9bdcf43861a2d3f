package net.fenrilor.rosettanet.user;

import com.fujitsu.mqs.debug.DebugManager;
import com.fujitsu.mqs.sql.SqlConnection;
import com.fujitsu.mqs.sql.SqlStatement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *affiliated group information
 */
public class RosettaGroup {
	private final static String NAME = "RosettaGroup";
	private DebugManager debugmgr = DebugManager.instance(NAME);	//日志管理器
	private String grpid_;			//关联组织代码
	private String grpname_;		//组织名称
	private String crpid_;			//企业代码
	private int norekeep_;			//注册号数量
	private int cmrekeep_;			//连接服务器数量
	private String status_;			//状态
	SqlConnection proto_;
	
	/**
	 * 构造方法
	 * 
	 */
	public RosettaGroup() {
		// A failed connect is only logged; proto_ may then be unusable and later calls fail inside
		// their own catch blocks.
		try {
		  proto_ 	= new SqlConnection(System.getProperty("rosetta.db.url", "jdbc:oracle:thin:@db.example:1521:tn01"));
		  proto_.connect();
		  
		} catch (Exception e) {
			e.printStackTrace();
			debugmgr.println(NAME, e.getMessage());
		}
	}
	/**
	 * The caller keeps ownership of proto; doSqlClose disconnects it for every user of that
	 * connection.
	 */
	public RosettaGroup(SqlConnection proto)
	{
	  proto_=proto;
	  
	}
	
	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String quote(String value)
	{
	  // Doubles each single quote so a value cannot end the SQL string literal early; null passes
	  // through and is concatenated as the text "null" inside quotes.
	  return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * @return boolean : false if the row was not written
	 */
	public boolean doInsert()
	{
	  SqlStatement stmt=null;
	  try
	  {
	  	stmt=proto_.createSqlStatement();
	  	// Values are given in column order as a single literal list, so the field order here must
	  	// match the table's column order.
	  	stmt.execAdd("tb_GWusrgrp"," '"
	  	+quote(grpid_)+"','"
	  	+quote(grpname_)+"','"
	  	+quote(crpid_)+"',"
	  	+norekeep_+","
	  	+cmrekeep_+",'"
	  	+quote(status_)+"'");
	  	return true;
	  }catch (Exception e)
	  {
	  	e.printStackTrace();
	  	debugmgr.println(NAME,e.getMessage());
	  	return false;
	  }finally
	  {
	  	close(stmt);
	  }
	  
	}
	/**
	 * select data
	 * 
	 * @return boolean : false if the select failed
	 */
	public boolean doSelect() {
		Enumeration enu = null;	// 查询结果枚举
		Hashtable hash 	= null;	// 查询结果
		Vector vec		= null;	// 查询结果集合
		SqlStatement stmt	= null;
		try {
			stmt	= proto_.createSqlStatement();
			// Lookup is by grpid_ alone, so setGrpid must be called first; with it unset, the
			// filter compares against the text 'null'.
			vec = stmt.execSelect("tb_GWusrgrp", " WHERE grpid = '"+quote(grpid_)+"'");
     		debugmgr.println(NAME, "GRPID: " + grpid_);
     		// If several rows match, each overwrites the fields, so the last row wins; with no
     		// rows, every field keeps its previous value.
     		enu = vec.elements();	
			while (enu.hasMoreElements()) {
    			hash = (Hashtable)enu.nextElement();
    			grpname_	= (String)hash.get("GRPNAME");
				crpid_	= (String)hash.get("CRPID");
				// The unboxing throws if the column comes back null, leaving the fields read
				// before it updated and the rest stale; doSelect then returns false.
				norekeep_	= ((Integer)hash.get("NOREKEEP")).intValue();
				cmrekeep_= ((Integer)hash.get("CMREKEEP")).intValue();
				status_ = (String)hash.get("STATUS");
				
			    debugmgr.println(NAME, "GRPNAME: " + hash.get("GRPNAME"));
			    debugmgr.println(NAME, "CRPID: " + hash.get("CRPID"));
			    debugmgr.println(NAME, "NOREKEEP: " +  hash.get("NOREKEEP"));
 			    debugmgr.println(NAME, "CMREKEEP: " +  hash.get("CMREKEEP"));
			    debugmgr.println(NAME, "STATUS: " + hash.get("STATUS"));
			}
     		return true;
     	} catch (Exception e) {
			e.printStackTrace();
			debugmgr.println(NAME, e.getMessage());
			return false;
		} finally {
			close(stmt);
		}
	}

	/**
	 * close the statement, if one was made
	 */
	private void close(SqlStatement stmt) {
		try {
			if (stmt != null)
				stmt.stmt1.close();
		} catch (Exception e) {
			e.printStackTrace();
			debugmgr.println(NAME, e.getMessage());
		}
	}

	/**
	 * close connection
	 */
	public void doSqlClose() {
		try {
			proto_.disConnect();
		} catch (Exception e) {
			e.printStackTrace();
			debugmgr.println(NAME, e.getMessage());
		}
	}
	
	/**
	 * 取得cmrekeep_
	 * 
	 * @return int : cmrekeep_ to get
	 */
	public int getCmrekeep() {
		return cmrekeep_;
	}

	/**
	 * 取得crpid_
	 * 
	 * @return String : crpid_ to get
	 */
	public String getCrpid() {
		return crpid_;
	}

	/**
	 * 取得grpid_
	 * 
	 * @return String : grpid_ to get
	 */
	public String getGrpid() {
		return grpid_;
	}

	/**
	 * 取得grpname_
	 * 
	 * @return String : grpname_ to get
	 */
	public String getGrpname() {
		return grpname_;
	}

	/**
	 * 取得norekeep_
	 * 
	 * @return int : norekeep_ to get
	 */
	public int getNorekeep() {
		return norekeep_;
	}

	/**
	 * 取得status_
	 * 
	 * @return String : status_ to get
	 */
	public String getStatus() {
		return status_;
	}
	public static void main(String args[]) {
		RosettaGroup group = new RosettaGroup();
		group.setGrpid("00000000000001");
		group.doSelect();
		group.doSqlClose();
			
	}

	/**
	 * 设定cmrekeep_
	 * 
	 * @param cmrekeep_ : cmrekeep_ to set
	 */
	public void setCmrekeep(int cmrekeep_) {
		this.cmrekeep_ = cmrekeep_;
	}

	/**
	 * 设定crpid_
	 * 
	 * @param crpid_ : crpid_ to set
	 */
	public void setCrpid(String crpid_) {
		this.crpid_ = crpid_;
	}

	/**
	 * 设定grpid_
	 * 
	 * @param grpid_ : grpid_ to set
	 */
	public boolean setGrpid(String grpid_) {
		// Rejects ids longer than 14 characters and keeps the old value; a null id throws here.
		if (grpid_.length() > 14)
			return false;
		else {
			this.grpid_ = grpid_;
			return true;
		}
	}

	/**
	 * 设定grpname_
	 * 
	 * @param grpname_ : grpname_ to set
	 */
	public void setGrpname(String grpname_) {
		this.grpname_ = grpname_;
	}

	/**
	 * 设定norekeep_
	 * 
	 * @param norekeep_ : norekeep_ to set
	 */
	public void setNorekeep(int norekeep_) {
		this.norekeep_ = norekeep_;
	}

	/**
	 * 设定status_
	 * 
	 * @param status_ : status_ to set
	 */
	public void setStatus(String status_) {
		this.status_ = status_;
	}
}
