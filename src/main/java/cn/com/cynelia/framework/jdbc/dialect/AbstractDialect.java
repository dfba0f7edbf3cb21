/*
 * Shared base for SQL dialects: it strips surrounding whitespace and one trailing semicolon from
 * SQL, and by default says paging can skip rows.
 */
package cn.com.cynelia.framework.jdbc.dialect;

/**
 * 数据库方言的公共部分
 */
public abstract class AbstractDialect implements Dialect {

    /**
     * 去掉sql前后的空白和末尾的分号
     * 
     * @param sql
     * @return
     */
    protected String trim(String sql) {
        sql = sql.trim();
        if(sql.endsWith(";")) {
            // Only one semicolon is removed, and the second trim drops blanks left before it, so
            // "select 1 ;" becomes "select 1".
            sql = sql.substring(0, sql.length() - 1).trim();
        }
        return sql;
    }

    /**
     * 分页是否支持跳过的行数
     */
    @Override
    public boolean supportsLimitOffset() {
        return true;
    }
}
