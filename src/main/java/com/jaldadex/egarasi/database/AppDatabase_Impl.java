/*
 * Builds and opens the SQLite database behind AppDatabase through Room's open-helper machinery.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the one table and its master row
 * on a new file, checks the table's shape on existing files, and passes the open connection to the
 * invalidation tracker. clearAllTables empties that table inside a transaction, then checkpoints
 * and compacts the file. dataDao builds one DataDao_Impl on first use, bound to this database.
 * getRequiredTypeConverters reports the converters that DAO declares, so Room can check they were
 * supplied.
 */
package com.jaldadex.egarasi.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room.databaseBuilder loads by name for AppDatabase, written by hand in the form
 * room-compiler 2.6.1 generates (room-compiler is not run, because DataDao_Impl is shipped as
 * source). Schema version 1: the single table tableData, whose columns are the ones DataDao_Impl
 * writes and reads for AddPeopleBody, keyed by nik.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Cached DAO, built on the first call to dataDao. It is volatile so that the unlocked null
    // check there sees an instance fully published by another thread.
    private volatile DataDao _dataDao;

    // Room calls this during initialisation with the builder's configuration. The returned helper
    // opens the file named by config.name through the factory that config carries, and the
    // RoomOpenHelper callback decides on open whether to create, migrate or validate.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version. The first hash string must equal the one createAllTables
        // writes into room_master_table, because RoomOpenHelper compares the stored value with
        // these on open to decide whether the file's schema matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // nik is the only NOT NULL column and the primary key, so a second insert with the
                // same nik conflicts unless the insert statement says how to resolve it. This
                // column list must match onValidateSchema below exactly, or validation rejects the
                // file.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tableData` (`nik` TEXT NOT NULL, `no_kk` TEXT, `nama` TEXT, `nama_kepala` TEXT, `jenis_kelamin` TEXT, `tempat_lahir` TEXT, `tanggal_lahir` TEXT, `agama` TEXT, `suku` TEXT, `kewarganegaraan` TEXT, `alamat` TEXT, `kelurahan` TEXT, `kecamatan` TEXT, `kelurahan_id` TEXT, `kecamatan_id` TEXT, `rt` TEXT, `rw` TEXT, `nomor_akta_lahir` TEXT, `nik_ayah` TEXT, `nama_ayah` TEXT, `status_keluarga` TEXT, `nik_ibu` TEXT, `nama_ibu` TEXT, `tanggal_kawin` TEXT, `nomor_akta_nikah` TEXT, `tanggal_cerai` TEXT, `nomor_akta_cerai` TEXT, `status_perkawinan` TEXT, `pekerjaan` TEXT, `pendidikan_ditempuh` TEXT, `pendidikan_terkahir` TEXT, `pendidikan_ditempuh_name` TEXT, `pendidikan_terkahir_name` TEXT, `alasan` TEXT, `cacat` TEXT, `hamil` INTEGER, `golongan_darah` TEXT, `bpjs_tk` INTEGER, `bpjs_kes` INTEGER, `bpjs_tk_name` TEXT, `bpjs_kes_name` TEXT, `no_passport` TEXT, `tanggal_berakhir_passport` TEXT, `ktp_e` INTEGER, `status_rekam` TEXT, `foto_diri` TEXT, `latitude` TEXT, `foto1` TEXT, `foto2` TEXT, `foto3` TEXT, `foto4` TEXT, `foto5` TEXT, PRIMARY KEY(`nik`))");
                // Room's bookkeeping table. INSERT OR REPLACE on a fixed id keeps it to a single
                // row that holds the identity hash, even when tables are created again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4acc57d1fb75f72ea2edc6cc6ea989f5')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs when Room falls back to a destructive migration. Only tableData is dropped,
                // and then each registered callback receives onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `tableData`");
                // mCallbacks is read once into a local, so a single list is iterated. The null
                // check covers a database with no callback list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs after createAllTables on a new file, so builder callbacks can seed data
                // into the table that now exists.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase must be set before internalInitInvalidationTracker, which works on the
                // open connection. Callbacks run last, so they see a fully initialised database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Part of the standard pre-migration step. This schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after a migration, because the schema has one plain table.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // RoomOpenHelper calls this to check an existing file. It rebuilds the expected
            // description of tableData and compares it with the one read from the file.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The capacity of 52 equals the column count, one entry per column of the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsTableData = new HashMap<String, TableInfo.Column>(52);
        // The arguments are name, declared type, notNull, primary-key position, default value and
        // origin. nik alone is not-null with position 1, and every other column has 0, so the
        // expected key is exactly (nik).
        _columnsTableData.put("nik", new TableInfo.Column("nik", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("no_kk", new TableInfo.Column("no_kk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nama", new TableInfo.Column("nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nama_kepala", new TableInfo.Column("nama_kepala", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("jenis_kelamin", new TableInfo.Column("jenis_kelamin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("tempat_lahir", new TableInfo.Column("tempat_lahir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("tanggal_lahir", new TableInfo.Column("tanggal_lahir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("agama", new TableInfo.Column("agama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("suku", new TableInfo.Column("suku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("kewarganegaraan", new TableInfo.Column("kewarganegaraan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("kelurahan", new TableInfo.Column("kelurahan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("kecamatan", new TableInfo.Column("kecamatan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("kelurahan_id", new TableInfo.Column("kelurahan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("kecamatan_id", new TableInfo.Column("kecamatan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("rt", new TableInfo.Column("rt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("rw", new TableInfo.Column("rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nomor_akta_lahir", new TableInfo.Column("nomor_akta_lahir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nik_ayah", new TableInfo.Column("nik_ayah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nama_ayah", new TableInfo.Column("nama_ayah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("status_keluarga", new TableInfo.Column("status_keluarga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nik_ibu", new TableInfo.Column("nik_ibu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nama_ibu", new TableInfo.Column("nama_ibu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("tanggal_kawin", new TableInfo.Column("tanggal_kawin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nomor_akta_nikah", new TableInfo.Column("nomor_akta_nikah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("tanggal_cerai", new TableInfo.Column("tanggal_cerai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("nomor_akta_cerai", new TableInfo.Column("nomor_akta_cerai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("status_perkawinan", new TableInfo.Column("status_perkawinan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("pekerjaan", new TableInfo.Column("pekerjaan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("pendidikan_ditempuh", new TableInfo.Column("pendidikan_ditempuh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("pendidikan_terkahir", new TableInfo.Column("pendidikan_terkahir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("pendidikan_ditempuh_name", new TableInfo.Column("pendidikan_ditempuh_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("pendidikan_terkahir_name", new TableInfo.Column("pendidikan_terkahir_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("alasan", new TableInfo.Column("alasan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("cacat", new TableInfo.Column("cacat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type must match the DDL: hamil, bpjs_tk, bpjs_kes and ktp_e are the INTEGER columns,
        // and a mismatch here fails validation against a table created above.
        _columnsTableData.put("hamil", new TableInfo.Column("hamil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("golongan_darah", new TableInfo.Column("golongan_darah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("bpjs_tk", new TableInfo.Column("bpjs_tk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("bpjs_kes", new TableInfo.Column("bpjs_kes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("bpjs_tk_name", new TableInfo.Column("bpjs_tk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("bpjs_kes_name", new TableInfo.Column("bpjs_kes_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("no_passport", new TableInfo.Column("no_passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("tanggal_berakhir_passport", new TableInfo.Column("tanggal_berakhir_passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("ktp_e", new TableInfo.Column("ktp_e", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("status_rekam", new TableInfo.Column("status_rekam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("foto_diri", new TableInfo.Column("foto_diri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("foto1", new TableInfo.Column("foto1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("foto2", new TableInfo.Column("foto2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("foto3", new TableInfo.Column("foto3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("foto4", new TableInfo.Column("foto4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableData.put("foto5", new TableInfo.Column("foto5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The table declares no foreign keys and no indices, so both sets stay empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableData = new TableInfo("tableData", _columnsTableData, _foreignKeysTableData, _indicesTableData);
                // Reads the live columns, keys and indices of tableData from the opened file.
                final TableInfo _existingTableData = TableInfo.read(db, "tableData");
                // On a mismatch, the message names the table and the entity class, then prints
                // both descriptions. Room reports it when it rejects the file, which shows which
                // column differs.
                if (!_infoTableData.equals(_existingTableData)) {
                    return new RoomOpenHelper.ValidationResult(false, "tableData(com.jaldadex.egarasi.model.people.AddPeopleBody).\n"
                            + " Expected:\n" + _infoTableData + "\n"
                            + " Found:\n" + _existingTableData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4acc57d1fb75f72ea2edc6cc6ea989f5", "bb4f24593a0534cae2c0d9ee80ebeb99");
        // The file name comes from config, and the callback is the RoomOpenHelper above, so the
        // create, validate and open sequence runs when the helper first opens the database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and tableData is the
        // only tracked table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tableData");
    }

    @Override
    public void clearAllTables() {
        // The delete and VACUUM block, so a call from the main thread is rejected here.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // RoomDatabase's transaction methods are used instead of _db's, which keeps Room's
            // invalidation tracking in step with the delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tableData`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the delete throws. Without setTransactionSuccessful,
            // the delete is rolled back.
            super.endTransaction();
            // A full WAL checkpoint moves the deletions into the main file before VACUUM. The
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps DataDao to the converter classes DataDao_Impl declares, for Room to check against
        // the converters given to the builder.
        _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations exist for version 1, so this set and the list below are both empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public DataDao dataDao() {
        // Double-checked locking: the first read skips the lock once the DAO exists. The second
        // check inside synchronized stops two threads that both saw null from each building an
        // instance.
        if (_dataDao != null) {
            return _dataDao;
        } else {
            synchronized(this) {
                if(_dataDao == null) {
                    _dataDao = new DataDao_Impl(this);
                }
                return _dataDao;
            }
        }
    }
}
