package dao;

/**
 * Data access for the MarkedTime table.
 */
public interface MarkedTimeDao {
}
