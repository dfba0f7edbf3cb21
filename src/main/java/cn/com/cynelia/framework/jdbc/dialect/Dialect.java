package cn.com.cynelia.framework.jdbc.dialect;

/**
 * 数据库方言
 */
public interface Dialect {
	/**
	 * 检测sql中是否有limit功效的语句
	 * @param sql
	 * @return
	 */
	public boolean supportsLimit(String sql);

	public boolean supportsLimitOffset();

	/**
	 * sql加上分页
	 * 
	 * @param sql
	 * @param offset
	 *            跳过的行数
	 * @param limit
	 *            限制行数
	 * @return
	 */
	public String getLimitString(String sql, int offset, int limit);

	/**
	 * sql加上分页 + 排序
	 * 
	 * @param sql
	 * @param offset
	 *            跳过的行数
	 * @param limit
	 *            限制行数
	 * @param sidx
	 *            排字段
	 * @param sord
	 *            排序类型 DESC OR ASC
	 * @return
	 */
	public String getLimitString(String sql, int offset, int limit, String sidx, String sord);
}
