/*
 * Rewrites Oracle SELECT statements into paged queries by wrapping them in subqueries filtered on
 * ROWNUM. The sorting overload first wraps the query in an ORDER BY, then passes it to the plain
 * paging overload, so rows are numbered after sorting.
 */
package cn.com.cynelia.framework.jdbc.dialect;

import cn.com.cynelia.framework.util.Variable;

public class OracleDialect extends AbstractDialect {

    @Override
    public String getLimitString(String sql, int offset, int limit) {
        String baseSql = trim(sql);
        boolean isForUpdate = false;
        // A trailing FOR UPDATE cannot stay inside the subquery, so its 11 characters are cut here
        // and appended again at the very end.
        if(baseSql.toLowerCase().endsWith(" for update")) {
            baseSql = baseSql.substring(0, baseSql.length() - 11);
            isForUpdate = true;
        }
        StringBuffer pageStr = new StringBuffer(100 + sql.length());
        // Example: offset 20 and limit 10 keep the rows with rownum_ 21 to 30. With offset 0, a
        // single wrapper with rownum <= limit is enough.
        if(offset > 0) {
            pageStr.append("select * from ( select row_limit.*, rownum rownum_ from ( ");
        } else {
            pageStr.append("select * from ( ");
        }
        pageStr.append(baseSql);
        if(offset > 0) {
            pageStr.append(" ) row_limit where rownum <= ");
            pageStr.append(limit + offset);
            pageStr.append(" ) where rownum_ >");
            pageStr.append(offset);
        } else {
            pageStr.append(" ) where rownum <= ");
            pageStr.append(limit);
        }
        if(isForUpdate) {
            pageStr.append(" for update");
        }
        return pageStr.toString();
    }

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
    @Override
    public String getLimitString(String sql, int offset, int limit, String sidx, String sord) {
        // 先排序再分页, 每页取的是排序后的行
        StringBuffer sb = new StringBuffer(100 + sql.length());
        sb.append("select * from (");
        sb.append(trim(sql));
        sb.append(")sortOrder  order by ");
        sb.append(Variable.dbCase(sidx));
        sb.append(" ");
        // 只允许 ASC / DESC, 防止排序类型中拼入任意SQL
        sb.append("DESC".equalsIgnoreCase(sord) ? "DESC" : "ASC");
        return getLimitString(sb.toString(), offset, limit);
    }
    @Override
    public boolean supportsLimit(String sql) {
    	// True only when the text contains no ROWNUM in any letter case, that is, when the query
    	// is not already paged this way.
    	return sql.toLowerCase().indexOf("rownum")< 0 ;
    }
}
