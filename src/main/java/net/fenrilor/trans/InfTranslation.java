/*
 * Declares a translation contract of three string setters and four int-returning operations.
 */
package net.fenrilor.trans;

public interface InfTranslation 
{
	int execTranslation();
	
	void setSenderCode(String value);
	void setRecieverCode(String value);
	void setMessageType(String value);	
	int setData();
	int getData();
	int getReusult();
}
