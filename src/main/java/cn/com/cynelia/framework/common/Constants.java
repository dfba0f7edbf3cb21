/*
 * Holds shared static settings: a default end-of-day time, character-set names for database,
 * response and XML text, attribute keys for file downloads, and two deprecated user maps. The
 * private constructor prevents instances.
 */
package cn.com.cynelia.framework.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Constants {

	/**
	 * 默认数据库结束时间
	 */
	public static int	HOUR				= 23;
	/**
	 * Together with HOUR, the end time is 23:59:00, because SECOND is 0 rather than 59.
	 */
	public static int	MINUTE				= 59;
	public static int	SECOND				= 0;

	/**
	 * 通用字符集
	 */
	public static String	LOCAL_DB_CHAR_SET	= "ISO-8859-1";
	public static String	RESPONSE_CHAR_SET	= "GBK";
	public static String	XML_CHAR_SET		= "UTF-8";

	/**存放文件下载路径*/
	public static String	DOWNLOAD_SOURCE_PATH	= "DownloadSourcePath";
	/**存放文件名路径*/
	public static String	DOWNLOAD_FILE_NAME	= "DownloadFileName";

	/**存放session中用户信息*/
	@Deprecated
	public static Map<String, Object> userMap = new LinkedHashMap<String, Object>();

	@Deprecated
	public static Map<String, String> userOnlineMap = new HashMap<String, String>();

	/** Constants Can't be instance **/
	private Constants() {

	}
}
