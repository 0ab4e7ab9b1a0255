package dao;

/**
 * Data access for the LocationHistory table; AppDatabase hands out one instance.
 */
public interface LocationDao {
}
