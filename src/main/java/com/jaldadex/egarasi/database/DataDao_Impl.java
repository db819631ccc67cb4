/*
 * Stores and reads AddPeopleBody records in the SQLite table tableData through Room. A record is
 * first written whole by insertData. It is then filled in section by section: seven step updates
 * and six photo updates each overwrite a fixed group of columns in the row whose nik matches the
 * key they are given, so that row has to exist already. Each write binds its arguments into a
 * statement built in the constructor and runs it in a transaction of its own. Reads come back as a
 * paged-list factory and as a LiveData for one record, and both query again after tableData
 * changes.
 */
package com.jaldadex.egarasi.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldadex.egarasi.model.people.AddPeopleBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no record data of its own. Its only state is the database handle and the statements built
 * from it, all final and assigned once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDao_Impl implements DataDao {
    // Every statement below is created against this database, and every write method begins and
    // ends its transaction on it. The two read methods also query through it, and the invalidation
    // tracker behind their refreshes belongs to it.
    private final RoomDatabase __db;

    // Built in the constructor from the 52-column INSERT OR REPLACE and a bind method that copies
    // one AddPeopleBody into its placeholders. insertData is its only user in this class.
    private final EntityInsertionAdapter<AddPeopleBody> __insertionAdapterOfAddPeopleBody;

    // Backs updateDataStep1. Each SharedSQLiteStatement wraps one SQL string given by its
    // createQuery. acquire hands out a compiled statement, and release hands it back so the next
    // call can reuse it instead of compiling the SQL again.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep1;

    // The holders for steps 2 to 7 each back the updateDataStep method with the same number, and
    // they differ only in their column lists. The number of placeholders, and so the number of
    // binds each method makes, comes from those SQL strings in the constructor.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep2;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep3;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep4;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep5;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep6;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDataStep7;

    // The six photo statements, this one and the five below it, each set exactly one column of one
    // row. Each takes two arguments: the new value and the key.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFotoDiri;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFotoDepanRumah;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFotoTengahRumah;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFotoWc;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFotoDapur;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFotoKamar;

    // Backs deleteData, which removes the rows whose nik equals one key.
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    // Backs deleteAllData. Its SQL has no WHERE clause and no placeholders, so nothing is bound
    // before it runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // Stores the database and creates the insert adapter and the fifteen statement holders: seven
    // steps, six photos and two deletes. No SQL runs here, and each holder asks its createQuery
    // for the SQL text only when it first needs a compiled statement.
    public DataDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The column list in createQuery and the indices in bind must stay in step, because the
        // n-th column named receives the value bound at index n. For example, latitude is the 47th
        // column, so bind passes getLat at index 47. foto5 is the 52nd column and matches the last
        // of the 52 placeholders.
        this.__insertionAdapterOfAddPeopleBody = new EntityInsertionAdapter<AddPeopleBody>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row that conflicts with a uniqueness constraint of tableData
                // is deleted and this one is inserted instead. All 52 columns are written from
                // data, nulls included, so re-inserting an existing record also overwrites
                // whatever the step and photo updates had stored.
                return "INSERT OR REPLACE INTO `tableData` (`nik`,`no_kk`,`nama`,`nama_kepala`,`jenis_kelamin`,`tempat_lahir`,`tanggal_lahir`,`agama`,`suku`,`kewarganegaraan`,`alamat`,`kelurahan`,`kecamatan`,`kelurahan_id`,`kecamatan_id`,`rt`,`rw`,`nomor_akta_lahir`,`nik_ayah`,`nama_ayah`,`status_keluarga`,`nik_ibu`,`nama_ibu`,`tanggal_kawin`,`nomor_akta_nikah`,`tanggal_cerai`,`nomor_akta_cerai`,`status_perkawinan`,`pekerjaan`,`pendidikan_ditempuh`,`pendidikan_terkahir`,`pendidikan_ditempuh_name`,`pendidikan_terkahir_name`,`alasan`,`cacat`,`hamil`,`golongan_darah`,`bpjs_tk`,`bpjs_kes`,`bpjs_tk_name`,`bpjs_kes_name`,`no_passport`,`tanggal_berakhir_passport`,`ktp_e`,`status_rekam`,`foto_diri`,`latitude`,`foto1`,`foto2`,`foto3`,`foto4`,`foto5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies every field of value, nulls included, so the row written reflects the whole
            // object as it is at the time of the call. Each getter is tested for null first, so
            // that a missing value reaches SQLite as NULL through bindNull rather than through a
            // typed bind call.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, final AddPeopleBody value) {
                // If the table accepts a NULL nik, the row is stored that way. After that, none of
                // the update, delete or lookup methods can reach it, because each selects by nik =
                // ? and NULL compares equal to nothing in SQL.
                if (value.getNik() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNik());
                }
                if (value.getNoKk() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNoKk());
                }
                if (value.getNama() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNama());
                }
                if (value.getNamaKepala() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNamaKepala());
                }
                if (value.getJenisKelamin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJenisKelamin());
                }
                if (value.getTempatLahir() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTempatLahir());
                }
                if (value.getTanggalLahir() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTanggalLahir());
                }
                if (value.getAgama() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAgama());
                }
                if (value.getSuku() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSuku());
                }
                if (value.getKewarganegaraan() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getKewarganegaraan());
                }
                if (value.getAlamat() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAlamat());
                }
                if (value.getKelurahan() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getKelurahan());
                }
                if (value.getKecamatan() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getKecamatan());
                }
                // kelurahan_id and kecamatan_id are bound as text like their name columns at 12
                // and 13. updateDataStep2 rewrites all four of these together with alamat, rt and
                // rw.
                if (value.getKelurahanId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getKelurahanId());
                }
                if (value.getKecamatanId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getKecamatanId());
                }
                if (value.getRt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRt());
                }
                if (value.getRw() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRw());
                }
                if (value.getNomorAktaLahir() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getNomorAktaLahir());
                }
                if (value.getNikAyah() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getNikAyah());
                }
                if (value.getNamaAyah() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getNamaAyah());
                }
                if (value.getStatusKeluarga() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getStatusKeluarga());
                }
                if (value.getNikIbu() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getNikIbu());
                }
                if (value.getNamaIbu() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getNamaIbu());
                }
                if (value.getTanggalKawin() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getTanggalKawin());
                }
                if (value.getNomorAktaNikah() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getNomorAktaNikah());
                }
                if (value.getTanggalCerai() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getTanggalCerai());
                }
                if (value.getNomorAktaCerai() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getNomorAktaCerai());
                }
                if (value.getStatusPerkawinan() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getStatusPerkawinan());
                }
                if (value.getPekerjaan() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPekerjaan());
                }
                if (value.getPendidikanDitempuh() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPendidikanDitempuh());
                }
                if (value.getPendidikanTerkahir() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getPendidikanTerkahir());
                }
                if (value.getPendidikanDitempuhName() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPendidikanDitempuhName());
                }
                if (value.getPendidikanTerkahirName() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getPendidikanTerkahirName());
                }
                if (value.getAlasan() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getAlasan());
                }
                if (value.getCacat() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getCacat());
                }
                // hamil is one of four numeric fields, together with bpjs_tk, bpjs_kes and ktp_e.
                // The getter returns a boxed number, so the null test is also what stops bindLong
                // from unboxing null and throwing NullPointerException. A value such as 1 is
                // stored as the integer 1 and read back by getInt.
                if (value.getHamil() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, value.getHamil());
                }
                if (value.getGolonganDarah() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getGolonganDarah());
                }
                // Here the two bpjs numbers sit together at 38 and 39, and their names follow at
                // 40 and 41, matching the column list. updateDataStep6 orders them bpjs_tk,
                // bpjs_tk_name, bpjs_kes, bpjs_kes_name instead, so its placeholder numbers for
                // these columns differ from the ones used here.
                if (value.getBpjsTk() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, value.getBpjsTk());
                }
                if (value.getBpjsKes() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getBpjsKes());
                }
                if (value.getBpjsTkName() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getBpjsTkName());
                }
                if (value.getBpjsKesName() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getBpjsKesName());
                }
                if (value.getNoPassport() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getNoPassport());
                }
                if (value.getTanggalBerakhirPassport() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getTanggalBerakhirPassport());
                }
                // ktp_e is the last numeric column. Like hamil, it is bound with bindLong and read
                // back through getInt, and the null branch keeps NULL apart from 0.
                if (value.getKtpE() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getKtpE());
                }
                if (value.getStatusRekam() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getStatusRekam());
                }
                // foto_diri is the first of the six photo columns. It is written here with the
                // rest of the record and can later be replaced alone by updateFotoDiri.
                if (value.getFotoDiri() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getFotoDiri());
                }
                // getLat supplies the column named latitude, and the two read paths hand the
                // stored text back through setLat.
                if (value.getLat() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getLat());
                }
                // foto1 to foto5 fill the last five placeholders, 48 to 52. Each later gets its
                // own single-column update, from updateFotoDepanRumah for foto1 through
                // updateFotoKamar for foto5.
                if (value.getFoto1() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getFoto1());
                }
                if (value.getFoto2() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getFoto2());
                }
                if (value.getFoto3() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getFoto3());
                }
                if (value.getFoto4() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getFoto4());
                }
                if (value.getFoto5() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getFoto5());
                }
            }
        };
        // The seven step updates write disjoint column sets, so they can run in any order without
        // overwriting one another. Only step 1 touches nik (moving the row to the NIK typed on
        // step 1); none touches latitude.
        this.__preparedStmtOfUpdateDataStep1 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Ten SET placeholders (the new nik last) followed by the stored nik in the WHERE
                // clause, which makes eleven binds in updateDataStep1. OR REPLACE, as in the
                // insert, lets the new nik take the place of another row stored under it.
                final String _query = "UPDATE OR REPLACE tableData SET nama = ?, no_kk = ?, nama_kepala = ?, jenis_kelamin = ?, tempat_lahir = ?, tanggal_lahir = ?, agama = ?, suku = ?, kewarganegaraan = ?, nik = ?  WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDataStep2 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Seven SET placeholders come before the key, so updateDataStep2 binds eight
                // values, with nomorNik at index 8.
                final String _query = "UPDATE tableData SET alamat = ?, kelurahan = ?, kecamatan = ?, kelurahan_id = ?, kecamatan_id = ?, rt = ?, rw = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDataStep3 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Six SET placeholders plus the key make seven binds, with nomorNik at index 7.
                final String _query = "UPDATE tableData SET nomor_akta_lahir = ?, nik_ayah = ?, nama_ayah = ?, status_keluarga = ?, nik_ibu = ?, nama_ibu = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDataStep4 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Five SET placeholders plus the key make six binds, with nomorNik at index 6.
                final String _query = "UPDATE tableData SET tanggal_kawin = ?, nomor_akta_nikah = ?, tanggal_cerai = ?, nomor_akta_cerai = ?, status_perkawinan = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDataStep5 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Six SET placeholders plus the key make seven binds. The SET list pairs each
                // pendidikan column with its _name column, and that order is why updateDataStep5
                // binds its parameters in a different order from the one they are declared in.
                final String _query = "UPDATE tableData SET pekerjaan = ?, pendidikan_ditempuh = ?, pendidikan_ditempuh_name = ?, pendidikan_terkahir = ?, pendidikan_terkahir_name = ?, alasan = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDataStep6 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Seven SET placeholders plus the key make eight binds. Unlike the insert, each
                // bpjs number is followed by its name here, so bpjs_tk_name is placeholder 5 and
                // bpjs_kes is placeholder 6.
                final String _query = "UPDATE tableData SET cacat = ?, hamil = ?, golongan_darah = ?, bpjs_tk = ?, bpjs_tk_name = ?, bpjs_kes = ?, bpjs_kes_name = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDataStep7 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Four SET placeholders plus the key make five binds, with nomorNik at index 5.
                final String _query = "UPDATE tableData SET no_passport = ?, tanggal_berakhir_passport = ?, ktp_e = ?, status_rekam = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFotoDiri = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // foto_diri is set on its own, by updateFotoDiri: the value is bound at 1 and the
                // key at 2.
                final String _query = "UPDATE tableData SET foto_diri = ? WHERE nik = ?";
                return _query;
            }
        };
        // The next five statements share the shape SET fotoN = ? WHERE nik = ?. foto1 to foto5
        // belong, in that order, to updateFotoDepanRumah, updateFotoTengahRumah, updateFotoWc,
        // updateFotoDapur and updateFotoKamar.
        this.__preparedStmtOfUpdateFotoDepanRumah = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE tableData SET foto1 = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFotoTengahRumah = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE tableData SET foto2 = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFotoWc = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE tableData SET foto3 = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFotoDapur = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE tableData SET foto4 = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFotoKamar = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE tableData SET foto5 = ? WHERE nik = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The one placeholder is the key. Every row whose nik equals it is removed, and a
                // NULL key matches no row.
                final String _query = "DELETE FROM tableData  WHERE nik=? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With no WHERE clause, one execution of this statement removes every row in
                // tableData.
                final String _query = "DELETE FROM tableData";
                return _query;
            }
        };
    }

    // Inserts or replaces one whole record and returns the rowid that insertAndReturnId reports.
    // The row must exist before any updateDataStep or updateFoto call for the same nik, because
    // those only change existing rows and never insert one.
    @Override
    public long insertData(final AddPeopleBody data) {
        // Room check made at the top of every write method in this class. It throws if the call
        // comes from a coroutine context inherited from a suspending transaction, where this
        // blocking write would not run inside that transaction.
        __db.assertNotSuspendingTransaction();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally rolls the insert back; the exception still reaches the caller. On success,
        // the return inside try still runs the finally, so the transaction is committed and ended
        // before the caller gets the rowid.
        __db.beginTransaction();
        try {
            // The adapter acquires its own statement, fills it through bind, executes the insert
            // and releases the statement itself, so this method needs no acquire or release of its
            // own.
            long _result = __insertionAdapterOfAddPeopleBody.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the nine identity columns of the row whose nik equals nomorNik, and moves it to
    // nik. Any null argument clears its column rather than leaving it as it was. If no row has
    // that nik, nothing is inserted and the call returns normally, so insertData must have
    // created the row first.
    @Override
    public void updateDataStep1(final String nomorNik, final String nama, final String noKk,
            final String namaKepala, final String jenisKelamin, final String tempatLahir,
            final String tanggalLahir, final String agama, final String suku,
            final String kewarganegaraan, final String nik) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement when no other call holds it, and a
        // separately compiled one while it is busy. Either way, the statement must go back through
        // release in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep1.acquire();
        int _argIndex = 1;
        // _argIndex is set to each placeholder number in turn, from 1 for nama to 9 for
        // kewarganegaraan. These numbers follow the SET order in the query, not the parameter
        // list, which puts nomorNik first.
        if (nama == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nama);
        }
        _argIndex = 2;
        if (noKk == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, noKk);
        }
        _argIndex = 3;
        if (namaKepala == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, namaKepala);
        }
        _argIndex = 4;
        if (jenisKelamin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, jenisKelamin);
        }
        _argIndex = 5;
        if (tempatLahir == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tempatLahir);
        }
        _argIndex = 6;
        if (tanggalLahir == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tanggalLahir);
        }
        _argIndex = 7;
        if (agama == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, agama);
        }
        _argIndex = 8;
        if (suku == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, suku);
        }
        _argIndex = 9;
        if (kewarganegaraan == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, kewarganegaraan);
        }
        // nik has no null branch, unlike every other argument of the write methods here, so
        // callers must pass a non-null value. When nik equals nomorNik, the row keeps its key and
        // only the nine other columns change.
        _argIndex = 10;
        _stmt.bindString(_argIndex, nik);
        // nomorNik is the first parameter but the last placeholder, because it belongs to the
        // WHERE clause after the ten SET values. A null nik is bound as NULL, and "nik = NULL"
        // matches no row, so the call then changes nothing.
        _argIndex = 11;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        // All binding is done before the transaction begins, so only the execution runs inside it.
        // executeUpdateDelete returns the number of rows changed, but the value is dropped, so a
        // caller cannot tell from this method whether a row with nomorNik existed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in the same finally as endTransaction, so the statement goes back to its
            // holder even when the update throws. Every call rebinds all eleven placeholders
            // before executing, so no value from an earlier call is reused.
            __preparedStmtOfUpdateDataStep1.release(_stmt);
        }
    }

    // Overwrites the seven address columns, alamat through rw, of the row keyed by nomorNik. If
    // step 1 has moved the row to a new nik, this call and every later one must pass that new
    // value as nomorNik, or the update matches nothing.
    @Override
    public void updateDataStep2(final String nomorNik, final String alamat, final String kelurahan,
            final String kecamatan, final String kelurahanId, final String kecamatanId,
            final String rt, final String rw) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep2.acquire();
        int _argIndex = 1;
        // As in step 1, a null argument clears its column instead of keeping the stored value.
        // Every step method binds all of its columns on each call, so a caller that wants to keep
        // a stored value has to pass it again.
        if (alamat == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, alamat);
        }
        _argIndex = 2;
        if (kelurahan == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, kelurahan);
        }
        _argIndex = 3;
        if (kecamatan == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, kecamatan);
        }
        _argIndex = 4;
        if (kelurahanId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, kelurahanId);
        }
        _argIndex = 5;
        if (kecamatanId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, kecamatanId);
        }
        _argIndex = 6;
        if (rt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rt);
        }
        _argIndex = 7;
        if (rw == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rw);
        }
        // The key goes to the last placeholder, 8, although it is the first parameter, because the
        // WHERE clause follows the SET list.
        _argIndex = 8;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        // Same transaction pattern as insertData: a throw skips setTransactionSuccessful, so
        // endTransaction rolls the change back before the exception leaves this method.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataStep2.release(_stmt);
        }
    }

    // Writes the six columns from nomor_akta_lahir to nama_ibu in the same order as the parameters
    // after nomorNik, so each placeholder number is the parameter's position minus one. For
    // example, namaIbu is the 7th parameter and placeholder 6, and nomorNik takes the last
    // placeholder, 7.
    @Override
    public void updateDataStep3(final String nomorNik, final String nomorAktaLahir,
            final String nikAyah, final String namaAyah, final String statusKeluarga,
            final String nikIbu, final String namaIbu) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep3.acquire();
        int _argIndex = 1;
        if (nomorAktaLahir == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorAktaLahir);
        }
        _argIndex = 2;
        if (nikAyah == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nikAyah);
        }
        _argIndex = 3;
        if (namaAyah == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, namaAyah);
        }
        _argIndex = 4;
        if (statusKeluarga == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, statusKeluarga);
        }
        _argIndex = 5;
        if (nikIbu == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nikIbu);
        }
        _argIndex = 6;
        if (namaIbu == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, namaIbu);
        }
        _argIndex = 7;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataStep3.release(_stmt);
        }
    }

    // Writes tanggal_kawin, nomor_akta_nikah, tanggal_cerai, nomor_akta_cerai and
    // status_perkawinan together. Changing any one of them means sending the other four as well,
    // or they are overwritten with whatever is passed, null included. nomorNik binds at 6.
    @Override
    public void updateDataStep4(final String nomorNik, final String tanggalKawin,
            final String nomorAktaNikah, final String tanggalCerai, final String nomorAktaCerai,
            final String statusPerkawinan) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep4.acquire();
        int _argIndex = 1;
        if (tanggalKawin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tanggalKawin);
        }
        _argIndex = 2;
        if (nomorAktaNikah == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorAktaNikah);
        }
        _argIndex = 3;
        if (tanggalCerai == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tanggalCerai);
        }
        _argIndex = 4;
        if (nomorAktaCerai == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorAktaCerai);
        }
        _argIndex = 5;
        if (statusPerkawinan == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, statusPerkawinan);
        }
        _argIndex = 6;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataStep4.release(_stmt);
        }
    }

    // Writes pekerjaan, the two pendidikan columns, their two _name columns and alasan. The
    // parameter list and the placeholder order do not line up one to one, as the binds below show,
    // and nomorNik binds last, at 7.
    @Override
    public void updateDataStep5(final String nomorNik, final String pekerjaan,
            final String pendidikanDitempuh, final String pendidikanDitempuhId,
            final String pendidikanTerkahir, final String pendidikanTerkahirId,
            final String alasan) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep5.acquire();
        int _argIndex = 1;
        if (pekerjaan == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pekerjaan);
        }
        _argIndex = 2;
        // pendidikanDitempuhId goes to placeholder 2, the column pendidikan_ditempuh, and
        // pendidikanDitempuh goes to placeholder 3, pendidikan_ditempuh_name. The read paths
        // return those columns through setPendidikanDitempuh and setPendidikanDitempuhName, so a
        // value passed here as pendidikanDitempuhId is read back through the pendidikan_ditempuh
        // field.
        if (pendidikanDitempuhId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pendidikanDitempuhId);
        }
        _argIndex = 3;
        if (pendidikanDitempuh == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pendidikanDitempuh);
        }
        _argIndex = 4;
        // The terkahir pair follows the same pattern. pendidikanTerkahirId fills
        // pendidikan_terkahir at placeholder 4, and pendidikanTerkahir fills
        // pendidikan_terkahir_name at placeholder 5.
        if (pendidikanTerkahirId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pendidikanTerkahirId);
        }
        _argIndex = 5;
        if (pendidikanTerkahir == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pendidikanTerkahir);
        }
        _argIndex = 6;
        if (alasan == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, alasan);
        }
        _argIndex = 7;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataStep5.release(_stmt);
        }
    }

    // Writes cacat, hamil, golongan_darah and the four bpjs columns of the row keyed by nomorNik.
    // Three arguments are Integer and go through bindLong, the rest are strings, and nomorNik
    // binds at 8.
    @Override
    public void updateDataStep6(final String nomorNik, final String cacat, final Integer hamil,
            final String golonganDarah, final Integer bpjsTk, final String bpjsTkName,
            final Integer bpjsKes, final String bpjsKesName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep6.acquire();
        int _argIndex = 1;
        if (cacat == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cacat);
        }
        _argIndex = 2;
        // The null test comes first because bindLong takes a primitive long. Passing a null
        // Integer would unbox it and throw NullPointerException, while a non-null value such as 1
        // is widened to 1L.
        if (hamil == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, hamil);
        }
        _argIndex = 3;
        if (golonganDarah == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, golonganDarah);
        }
        // Placeholders 4 to 7 follow the SET order bpjs_tk, bpjs_tk_name, bpjs_kes, bpjs_kes_name,
        // which is also the parameter order. So bpjsKes is bound at 6 here, while the insert puts
        // bpjs_kes at position 39, straight after bpjs_tk.
        _argIndex = 4;
        if (bpjsTk == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, bpjsTk);
        }
        _argIndex = 5;
        if (bpjsTkName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bpjsTkName);
        }
        _argIndex = 6;
        if (bpjsKes == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, bpjsKes);
        }
        _argIndex = 7;
        if (bpjsKesName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bpjsKesName);
        }
        _argIndex = 8;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataStep6.release(_stmt);
        }
    }

    // Writes no_passport, tanggal_berakhir_passport, ktp_e and status_rekam of the row keyed by
    // nomorNik. ktpE is an Integer handled like hamil in step 6, and nomorNik binds at 5.
    @Override
    public void updateDataStep7(final String nomorNik, final String noPassport,
            final String tanggalBerakhirPassport, final Integer ktpE, final String statusRekam) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataStep7.acquire();
        int _argIndex = 1;
        if (noPassport == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, noPassport);
        }
        _argIndex = 2;
        if (tanggalBerakhirPassport == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tanggalBerakhirPassport);
        }
        _argIndex = 3;
        // Same reason as for hamil: bindLong needs a primitive, so a null ktpE must take the
        // bindNull branch to store NULL rather than fail on unboxing.
        if (ktpE == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, ktpE);
        }
        _argIndex = 4;
        if (statusRekam == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, statusRekam);
        }
        _argIndex = 5;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataStep7.release(_stmt);
        }
    }

    // Sets only foto_diri on the row keyed by nomorNik and leaves every other column alone. A null
    // fotoDiri clears the column, and if no row has that key, nothing changes and no error is
    // raised.
    @Override
    public void updateFotoDiri(final String nomorNik, final String fotoDiri) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFotoDiri.acquire();
        int _argIndex = 1;
        if (fotoDiri == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fotoDiri);
        }
        _argIndex = 2;
        // The key is the second and last placeholder. Binding NULL here makes the WHERE clause
        // match no row, so the call changes nothing.
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFotoDiri.release(_stmt);
        }
    }

    // Sets only foto1 on the row keyed by nomorNik. Like every photo update, it binds the value at
    // 1 and the key at 2 and runs the single UPDATE in its own transaction.
    @Override
    public void updateFotoDepanRumah(final String nomorNik, final String foto1) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFotoDepanRumah.acquire();
        int _argIndex = 1;
        if (foto1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, foto1);
        }
        _argIndex = 2;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFotoDepanRumah.release(_stmt);
        }
    }

    // Sets only foto2. Because each photo column has its own method, photos can be stored in any
    // order and one at a time without disturbing the others.
    @Override
    public void updateFotoTengahRumah(final String nomorNik, final String foto2) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFotoTengahRumah.acquire();
        int _argIndex = 1;
        if (foto2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, foto2);
        }
        _argIndex = 2;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFotoTengahRumah.release(_stmt);
        }
    }

    // Sets only foto3. A null foto3 writes NULL over whatever was stored, so passing null is how
    // this column is cleared.
    @Override
    public void updateFotoWc(final String nomorNik, final String foto3) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFotoWc.acquire();
        int _argIndex = 1;
        if (foto3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, foto3);
        }
        _argIndex = 2;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFotoWc.release(_stmt);
        }
    }

    // Sets only foto4, with the same two binds and the same single-statement transaction as the
    // other photo updates.
    @Override
    public void updateFotoDapur(final String nomorNik, final String foto4) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFotoDapur.acquire();
        int _argIndex = 1;
        if (foto4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, foto4);
        }
        _argIndex = 2;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFotoDapur.release(_stmt);
        }
    }

    // Sets only foto5, the last of the five numbered photo columns and placeholder 52 of the
    // insert.
    @Override
    public void updateFotoKamar(final String nomorNik, final String foto5) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFotoKamar.acquire();
        int _argIndex = 1;
        if (foto5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, foto5);
        }
        _argIndex = 2;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFotoKamar.release(_stmt);
        }
    }

    // Removes every row whose nik equals nomorNik. A null key binds NULL, matches nothing and
    // returns normally. As with the updates, the count of deleted rows is not returned.
    @Override
    public void deleteData(final String nomorNik) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        int _argIndex = 1;
        if (nomorNik == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nomorNik);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteData.release(_stmt);
        }
    }

    // Empties tableData with one statement inside one transaction, so either all rows go or, if
    // the statement throws, none do. There is nothing to bind.
    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    // Returns a factory rather than data: nothing is queried until the paging library asks the
    // factory for a data source and that source loads a page.
    @Override
    public DataSource.Factory<Integer, AddPeopleBody> getAllData() {
        // There is no ORDER BY, so the sequence of records across pages is whatever order SQLite
        // scans the table in.
        final String _sql = "SELECT * FROM tableData";
        // Acquired once per getAllData call with zero arguments and shared by every data source
        // this factory creates. It is never bound, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The paging library calls create again after each invalidation, so every reload reads
        // through a fresh LimitOffsetDataSource built on the same query.
        return new DataSource.Factory<Integer, AddPeopleBody>() {
            @Override
            public LimitOffsetDataSource<AddPeopleBody> create() {
                // false loads pages without an explicit transaction. true registers the
                // invalidation observer on tableData at once, so any committed write to that table
                // invalidates this source. Pages are cut with LIMIT and OFFSET over the query, so
                // a page of 20 at position 40 holds the 41st to 60th rows.
                return new LimitOffsetDataSource<AddPeopleBody>(__db, _statement, false, true, "tableData") {
                    // Turns one page's cursor into records, once for each loaded page. All 52
                    // column indices are looked up by name each time, and getColumnIndexOrThrow
                    // throws if any of those names is missing from the result.
                    @Override
                    protected List<AddPeopleBody> convertRows(final Cursor cursor) {
                        // Indices are found by name, so the mapping does not depend on where a
                        // column sits in the table. For example, latitude is looked up as
                        // "latitude" wherever it falls among the 52 columns.
                        final int _cursorIndexOfNik = CursorUtil.getColumnIndexOrThrow(cursor, "nik");
                        final int _cursorIndexOfNoKk = CursorUtil.getColumnIndexOrThrow(cursor, "no_kk");
                        final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
                        final int _cursorIndexOfNamaKepala = CursorUtil.getColumnIndexOrThrow(cursor, "nama_kepala");
                        final int _cursorIndexOfJenisKelamin = CursorUtil.getColumnIndexOrThrow(cursor, "jenis_kelamin");
                        final int _cursorIndexOfTempatLahir = CursorUtil.getColumnIndexOrThrow(cursor, "tempat_lahir");
                        final int _cursorIndexOfTanggalLahir = CursorUtil.getColumnIndexOrThrow(cursor, "tanggal_lahir");
                        final int _cursorIndexOfAgama = CursorUtil.getColumnIndexOrThrow(cursor, "agama");
                        final int _cursorIndexOfSuku = CursorUtil.getColumnIndexOrThrow(cursor, "suku");
                        final int _cursorIndexOfKewarganegaraan = CursorUtil.getColumnIndexOrThrow(cursor, "kewarganegaraan");
                        final int _cursorIndexOfAlamat = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
                        final int _cursorIndexOfKelurahan = CursorUtil.getColumnIndexOrThrow(cursor, "kelurahan");
                        final int _cursorIndexOfKecamatan = CursorUtil.getColumnIndexOrThrow(cursor, "kecamatan");
                        final int _cursorIndexOfKelurahanId = CursorUtil.getColumnIndexOrThrow(cursor, "kelurahan_id");
                        final int _cursorIndexOfKecamatanId = CursorUtil.getColumnIndexOrThrow(cursor, "kecamatan_id");
                        final int _cursorIndexOfRt = CursorUtil.getColumnIndexOrThrow(cursor, "rt");
                        final int _cursorIndexOfRw = CursorUtil.getColumnIndexOrThrow(cursor, "rw");
                        final int _cursorIndexOfNomorAktaLahir = CursorUtil.getColumnIndexOrThrow(cursor, "nomor_akta_lahir");
                        final int _cursorIndexOfNikAyah = CursorUtil.getColumnIndexOrThrow(cursor, "nik_ayah");
                        final int _cursorIndexOfNamaAyah = CursorUtil.getColumnIndexOrThrow(cursor, "nama_ayah");
                        final int _cursorIndexOfStatusKeluarga = CursorUtil.getColumnIndexOrThrow(cursor, "status_keluarga");
                        final int _cursorIndexOfNikIbu = CursorUtil.getColumnIndexOrThrow(cursor, "nik_ibu");
                        final int _cursorIndexOfNamaIbu = CursorUtil.getColumnIndexOrThrow(cursor, "nama_ibu");
                        final int _cursorIndexOfTanggalKawin = CursorUtil.getColumnIndexOrThrow(cursor, "tanggal_kawin");
                        final int _cursorIndexOfNomorAktaNikah = CursorUtil.getColumnIndexOrThrow(cursor, "nomor_akta_nikah");
                        final int _cursorIndexOfTanggalCerai = CursorUtil.getColumnIndexOrThrow(cursor, "tanggal_cerai");
                        final int _cursorIndexOfNomorAktaCerai = CursorUtil.getColumnIndexOrThrow(cursor, "nomor_akta_cerai");
                        final int _cursorIndexOfStatusPerkawinan = CursorUtil.getColumnIndexOrThrow(cursor, "status_perkawinan");
                        final int _cursorIndexOfPekerjaan = CursorUtil.getColumnIndexOrThrow(cursor, "pekerjaan");
                        final int _cursorIndexOfPendidikanDitempuh = CursorUtil.getColumnIndexOrThrow(cursor, "pendidikan_ditempuh");
                        final int _cursorIndexOfPendidikanTerkahir = CursorUtil.getColumnIndexOrThrow(cursor, "pendidikan_terkahir");
                        final int _cursorIndexOfPendidikanDitempuhName = CursorUtil.getColumnIndexOrThrow(cursor, "pendidikan_ditempuh_name");
                        final int _cursorIndexOfPendidikanTerkahirName = CursorUtil.getColumnIndexOrThrow(cursor, "pendidikan_terkahir_name");
                        final int _cursorIndexOfAlasan = CursorUtil.getColumnIndexOrThrow(cursor, "alasan");
                        final int _cursorIndexOfCacat = CursorUtil.getColumnIndexOrThrow(cursor, "cacat");
                        final int _cursorIndexOfHamil = CursorUtil.getColumnIndexOrThrow(cursor, "hamil");
                        final int _cursorIndexOfGolonganDarah = CursorUtil.getColumnIndexOrThrow(cursor, "golongan_darah");
                        final int _cursorIndexOfBpjsTk = CursorUtil.getColumnIndexOrThrow(cursor, "bpjs_tk");
                        final int _cursorIndexOfBpjsKes = CursorUtil.getColumnIndexOrThrow(cursor, "bpjs_kes");
                        final int _cursorIndexOfBpjsTkName = CursorUtil.getColumnIndexOrThrow(cursor, "bpjs_tk_name");
                        final int _cursorIndexOfBpjsKesName = CursorUtil.getColumnIndexOrThrow(cursor, "bpjs_kes_name");
                        final int _cursorIndexOfNoPassport = CursorUtil.getColumnIndexOrThrow(cursor, "no_passport");
                        final int _cursorIndexOfTanggalBerakhirPassport = CursorUtil.getColumnIndexOrThrow(cursor, "tanggal_berakhir_passport");
                        final int _cursorIndexOfKtpE = CursorUtil.getColumnIndexOrThrow(cursor, "ktp_e");
                        final int _cursorIndexOfStatusRekam = CursorUtil.getColumnIndexOrThrow(cursor, "status_rekam");
                        final int _cursorIndexOfFotoDiri = CursorUtil.getColumnIndexOrThrow(cursor, "foto_diri");
                        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        final int _cursorIndexOfFoto1 = CursorUtil.getColumnIndexOrThrow(cursor, "foto1");
                        final int _cursorIndexOfFoto2 = CursorUtil.getColumnIndexOrThrow(cursor, "foto2");
                        final int _cursorIndexOfFoto3 = CursorUtil.getColumnIndexOrThrow(cursor, "foto3");
                        final int _cursorIndexOfFoto4 = CursorUtil.getColumnIndexOrThrow(cursor, "foto4");
                        final int _cursorIndexOfFoto5 = CursorUtil.getColumnIndexOrThrow(cursor, "foto5");
                        // Sized to the cursor's row count, the number of rows in this page, so
                        // appending each record needs no regrowth.
                        final List<AddPeopleBody> _result = new ArrayList<AddPeopleBody>(cursor.getCount());
                        // The loop ends after the last row, and an empty page returns an empty
                        // list.
                        while(cursor.moveToNext()) {
                            final AddPeopleBody _item;
                            // One new object per row, filled by the 52 setter calls below in
                            // column order.
                            _item = new AddPeopleBody();
                            final String _tmpNik;
                            // isNull is tested before every read because Cursor leaves the result
                            // of getString on a NULL column to the implementation. With this test,
                            // a stored NULL comes back as Java null.
                            if (cursor.isNull(_cursorIndexOfNik)) {
                                _tmpNik = null;
                            } else {
                                _tmpNik = cursor.getString(_cursorIndexOfNik);
                            }
                            _item.setNik(_tmpNik);
                            final String _tmpNoKk;
                            if (cursor.isNull(_cursorIndexOfNoKk)) {
                                _tmpNoKk = null;
                            } else {
                                _tmpNoKk = cursor.getString(_cursorIndexOfNoKk);
                            }
                            _item.setNoKk(_tmpNoKk);
                            final String _tmpNama;
                            if (cursor.isNull(_cursorIndexOfNama)) {
                                _tmpNama = null;
                            } else {
                                _tmpNama = cursor.getString(_cursorIndexOfNama);
                            }
                            _item.setNama(_tmpNama);
                            final String _tmpNamaKepala;
                            if (cursor.isNull(_cursorIndexOfNamaKepala)) {
                                _tmpNamaKepala = null;
                            } else {
                                _tmpNamaKepala = cursor.getString(_cursorIndexOfNamaKepala);
                            }
                            _item.setNamaKepala(_tmpNamaKepala);
                            final String _tmpJenisKelamin;
                            if (cursor.isNull(_cursorIndexOfJenisKelamin)) {
                                _tmpJenisKelamin = null;
                            } else {
                                _tmpJenisKelamin = cursor.getString(_cursorIndexOfJenisKelamin);
                            }
                            _item.setJenisKelamin(_tmpJenisKelamin);
                            final String _tmpTempatLahir;
                            if (cursor.isNull(_cursorIndexOfTempatLahir)) {
                                _tmpTempatLahir = null;
                            } else {
                                _tmpTempatLahir = cursor.getString(_cursorIndexOfTempatLahir);
                            }
                            _item.setTempatLahir(_tmpTempatLahir);
                            final String _tmpTanggalLahir;
                            if (cursor.isNull(_cursorIndexOfTanggalLahir)) {
                                _tmpTanggalLahir = null;
                            } else {
                                _tmpTanggalLahir = cursor.getString(_cursorIndexOfTanggalLahir);
                            }
                            _item.setTanggalLahir(_tmpTanggalLahir);
                            final String _tmpAgama;
                            if (cursor.isNull(_cursorIndexOfAgama)) {
                                _tmpAgama = null;
                            } else {
                                _tmpAgama = cursor.getString(_cursorIndexOfAgama);
                            }
                            _item.setAgama(_tmpAgama);
                            final String _tmpSuku;
                            if (cursor.isNull(_cursorIndexOfSuku)) {
                                _tmpSuku = null;
                            } else {
                                _tmpSuku = cursor.getString(_cursorIndexOfSuku);
                            }
                            _item.setSuku(_tmpSuku);
                            final String _tmpKewarganegaraan;
                            if (cursor.isNull(_cursorIndexOfKewarganegaraan)) {
                                _tmpKewarganegaraan = null;
                            } else {
                                _tmpKewarganegaraan = cursor.getString(_cursorIndexOfKewarganegaraan);
                            }
                            _item.setKewarganegaraan(_tmpKewarganegaraan);
                            final String _tmpAlamat;
                            if (cursor.isNull(_cursorIndexOfAlamat)) {
                                _tmpAlamat = null;
                            } else {
                                _tmpAlamat = cursor.getString(_cursorIndexOfAlamat);
                            }
                            _item.setAlamat(_tmpAlamat);
                            final String _tmpKelurahan;
                            if (cursor.isNull(_cursorIndexOfKelurahan)) {
                                _tmpKelurahan = null;
                            } else {
                                _tmpKelurahan = cursor.getString(_cursorIndexOfKelurahan);
                            }
                            _item.setKelurahan(_tmpKelurahan);
                            final String _tmpKecamatan;
                            if (cursor.isNull(_cursorIndexOfKecamatan)) {
                                _tmpKecamatan = null;
                            } else {
                                _tmpKecamatan = cursor.getString(_cursorIndexOfKecamatan);
                            }
                            _item.setKecamatan(_tmpKecamatan);
                            final String _tmpKelurahanId;
                            if (cursor.isNull(_cursorIndexOfKelurahanId)) {
                                _tmpKelurahanId = null;
                            } else {
                                _tmpKelurahanId = cursor.getString(_cursorIndexOfKelurahanId);
                            }
                            _item.setKelurahanId(_tmpKelurahanId);
                            final String _tmpKecamatanId;
                            if (cursor.isNull(_cursorIndexOfKecamatanId)) {
                                _tmpKecamatanId = null;
                            } else {
                                _tmpKecamatanId = cursor.getString(_cursorIndexOfKecamatanId);
                            }
                            _item.setKecamatanId(_tmpKecamatanId);
                            final String _tmpRt;
                            if (cursor.isNull(_cursorIndexOfRt)) {
                                _tmpRt = null;
                            } else {
                                _tmpRt = cursor.getString(_cursorIndexOfRt);
                            }
                            _item.setRt(_tmpRt);
                            final String _tmpRw;
                            if (cursor.isNull(_cursorIndexOfRw)) {
                                _tmpRw = null;
                            } else {
                                _tmpRw = cursor.getString(_cursorIndexOfRw);
                            }
                            _item.setRw(_tmpRw);
                            final String _tmpNomorAktaLahir;
                            if (cursor.isNull(_cursorIndexOfNomorAktaLahir)) {
                                _tmpNomorAktaLahir = null;
                            } else {
                                _tmpNomorAktaLahir = cursor.getString(_cursorIndexOfNomorAktaLahir);
                            }
                            _item.setNomorAktaLahir(_tmpNomorAktaLahir);
                            final String _tmpNikAyah;
                            if (cursor.isNull(_cursorIndexOfNikAyah)) {
                                _tmpNikAyah = null;
                            } else {
                                _tmpNikAyah = cursor.getString(_cursorIndexOfNikAyah);
                            }
                            _item.setNikAyah(_tmpNikAyah);
                            final String _tmpNamaAyah;
                            if (cursor.isNull(_cursorIndexOfNamaAyah)) {
                                _tmpNamaAyah = null;
                            } else {
                                _tmpNamaAyah = cursor.getString(_cursorIndexOfNamaAyah);
                            }
                            _item.setNamaAyah(_tmpNamaAyah);
                            final String _tmpStatusKeluarga;
                            if (cursor.isNull(_cursorIndexOfStatusKeluarga)) {
                                _tmpStatusKeluarga = null;
                            } else {
                                _tmpStatusKeluarga = cursor.getString(_cursorIndexOfStatusKeluarga);
                            }
                            _item.setStatusKeluarga(_tmpStatusKeluarga);
                            final String _tmpNikIbu;
                            if (cursor.isNull(_cursorIndexOfNikIbu)) {
                                _tmpNikIbu = null;
                            } else {
                                _tmpNikIbu = cursor.getString(_cursorIndexOfNikIbu);
                            }
                            _item.setNikIbu(_tmpNikIbu);
                            final String _tmpNamaIbu;
                            if (cursor.isNull(_cursorIndexOfNamaIbu)) {
                                _tmpNamaIbu = null;
                            } else {
                                _tmpNamaIbu = cursor.getString(_cursorIndexOfNamaIbu);
                            }
                            _item.setNamaIbu(_tmpNamaIbu);
                            final String _tmpTanggalKawin;
                            if (cursor.isNull(_cursorIndexOfTanggalKawin)) {
                                _tmpTanggalKawin = null;
                            } else {
                                _tmpTanggalKawin = cursor.getString(_cursorIndexOfTanggalKawin);
                            }
                            _item.setTanggalKawin(_tmpTanggalKawin);
                            final String _tmpNomorAktaNikah;
                            if (cursor.isNull(_cursorIndexOfNomorAktaNikah)) {
                                _tmpNomorAktaNikah = null;
                            } else {
                                _tmpNomorAktaNikah = cursor.getString(_cursorIndexOfNomorAktaNikah);
                            }
                            _item.setNomorAktaNikah(_tmpNomorAktaNikah);
                            final String _tmpTanggalCerai;
                            if (cursor.isNull(_cursorIndexOfTanggalCerai)) {
                                _tmpTanggalCerai = null;
                            } else {
                                _tmpTanggalCerai = cursor.getString(_cursorIndexOfTanggalCerai);
                            }
                            _item.setTanggalCerai(_tmpTanggalCerai);
                            final String _tmpNomorAktaCerai;
                            if (cursor.isNull(_cursorIndexOfNomorAktaCerai)) {
                                _tmpNomorAktaCerai = null;
                            } else {
                                _tmpNomorAktaCerai = cursor.getString(_cursorIndexOfNomorAktaCerai);
                            }
                            _item.setNomorAktaCerai(_tmpNomorAktaCerai);
                            final String _tmpStatusPerkawinan;
                            if (cursor.isNull(_cursorIndexOfStatusPerkawinan)) {
                                _tmpStatusPerkawinan = null;
                            } else {
                                _tmpStatusPerkawinan = cursor.getString(_cursorIndexOfStatusPerkawinan);
                            }
                            _item.setStatusPerkawinan(_tmpStatusPerkawinan);
                            final String _tmpPekerjaan;
                            if (cursor.isNull(_cursorIndexOfPekerjaan)) {
                                _tmpPekerjaan = null;
                            } else {
                                _tmpPekerjaan = cursor.getString(_cursorIndexOfPekerjaan);
                            }
                            _item.setPekerjaan(_tmpPekerjaan);
                            final String _tmpPendidikanDitempuh;
                            if (cursor.isNull(_cursorIndexOfPendidikanDitempuh)) {
                                _tmpPendidikanDitempuh = null;
                            } else {
                                _tmpPendidikanDitempuh = cursor.getString(_cursorIndexOfPendidikanDitempuh);
                            }
                            _item.setPendidikanDitempuh(_tmpPendidikanDitempuh);
                            final String _tmpPendidikanTerkahir;
                            if (cursor.isNull(_cursorIndexOfPendidikanTerkahir)) {
                                _tmpPendidikanTerkahir = null;
                            } else {
                                _tmpPendidikanTerkahir = cursor.getString(_cursorIndexOfPendidikanTerkahir);
                            }
                            _item.setPendidikanTerkahir(_tmpPendidikanTerkahir);
                            final String _tmpPendidikanDitempuhName;
                            if (cursor.isNull(_cursorIndexOfPendidikanDitempuhName)) {
                                _tmpPendidikanDitempuhName = null;
                            } else {
                                _tmpPendidikanDitempuhName = cursor.getString(_cursorIndexOfPendidikanDitempuhName);
                            }
                            _item.setPendidikanDitempuhName(_tmpPendidikanDitempuhName);
                            final String _tmpPendidikanTerkahirName;
                            if (cursor.isNull(_cursorIndexOfPendidikanTerkahirName)) {
                                _tmpPendidikanTerkahirName = null;
                            } else {
                                _tmpPendidikanTerkahirName = cursor.getString(_cursorIndexOfPendidikanTerkahirName);
                            }
                            _item.setPendidikanTerkahirName(_tmpPendidikanTerkahirName);
                            final String _tmpAlasan;
                            if (cursor.isNull(_cursorIndexOfAlasan)) {
                                _tmpAlasan = null;
                            } else {
                                _tmpAlasan = cursor.getString(_cursorIndexOfAlasan);
                            }
                            _item.setAlasan(_tmpAlasan);
                            final String _tmpCacat;
                            if (cursor.isNull(_cursorIndexOfCacat)) {
                                _tmpCacat = null;
                            } else {
                                _tmpCacat = cursor.getString(_cursorIndexOfCacat);
                            }
                            _item.setCacat(_tmpCacat);
                            // For hamil, and likewise bpjs_tk, bpjs_kes and ktp_e, the isNull test
                            // is what keeps NULL apart from 0. getInt returns a primitive int and
                            // cannot itself report a missing value.
                            final Integer _tmpHamil;
                            if (cursor.isNull(_cursorIndexOfHamil)) {
                                _tmpHamil = null;
                            } else {
                                // The value was written through bindLong from an Integer, so it
                                // fits in an int and getInt returns it unchanged; a stored 1 comes
                                // back as 1.
                                _tmpHamil = cursor.getInt(_cursorIndexOfHamil);
                            }
                            _item.setHamil(_tmpHamil);
                            final String _tmpGolonganDarah;
                            if (cursor.isNull(_cursorIndexOfGolonganDarah)) {
                                _tmpGolonganDarah = null;
                            } else {
                                _tmpGolonganDarah = cursor.getString(_cursorIndexOfGolonganDarah);
                            }
                            _item.setGolonganDarah(_tmpGolonganDarah);
                            final Integer _tmpBpjsTk;
                            if (cursor.isNull(_cursorIndexOfBpjsTk)) {
                                _tmpBpjsTk = null;
                            } else {
                                _tmpBpjsTk = cursor.getInt(_cursorIndexOfBpjsTk);
                            }
                            _item.setBpjsTk(_tmpBpjsTk);
                            final Integer _tmpBpjsKes;
                            if (cursor.isNull(_cursorIndexOfBpjsKes)) {
                                _tmpBpjsKes = null;
                            } else {
                                _tmpBpjsKes = cursor.getInt(_cursorIndexOfBpjsKes);
                            }
                            _item.setBpjsKes(_tmpBpjsKes);
                            final String _tmpBpjsTkName;
                            if (cursor.isNull(_cursorIndexOfBpjsTkName)) {
                                _tmpBpjsTkName = null;
                            } else {
                                _tmpBpjsTkName = cursor.getString(_cursorIndexOfBpjsTkName);
                            }
                            _item.setBpjsTkName(_tmpBpjsTkName);
                            final String _tmpBpjsKesName;
                            if (cursor.isNull(_cursorIndexOfBpjsKesName)) {
                                _tmpBpjsKesName = null;
                            } else {
                                _tmpBpjsKesName = cursor.getString(_cursorIndexOfBpjsKesName);
                            }
                            _item.setBpjsKesName(_tmpBpjsKesName);
                            final String _tmpNoPassport;
                            if (cursor.isNull(_cursorIndexOfNoPassport)) {
                                _tmpNoPassport = null;
                            } else {
                                _tmpNoPassport = cursor.getString(_cursorIndexOfNoPassport);
                            }
                            _item.setNoPassport(_tmpNoPassport);
                            final String _tmpTanggalBerakhirPassport;
                            if (cursor.isNull(_cursorIndexOfTanggalBerakhirPassport)) {
                                _tmpTanggalBerakhirPassport = null;
                            } else {
                                _tmpTanggalBerakhirPassport = cursor.getString(_cursorIndexOfTanggalBerakhirPassport);
                            }
                            _item.setTanggalBerakhirPassport(_tmpTanggalBerakhirPassport);
                            final Integer _tmpKtpE;
                            if (cursor.isNull(_cursorIndexOfKtpE)) {
                                _tmpKtpE = null;
                            } else {
                                _tmpKtpE = cursor.getInt(_cursorIndexOfKtpE);
                            }
                            _item.setKtpE(_tmpKtpE);
                            final String _tmpStatusRekam;
                            if (cursor.isNull(_cursorIndexOfStatusRekam)) {
                                _tmpStatusRekam = null;
                            } else {
                                _tmpStatusRekam = cursor.getString(_cursorIndexOfStatusRekam);
                            }
                            _item.setStatusRekam(_tmpStatusRekam);
                            final String _tmpFotoDiri;
                            if (cursor.isNull(_cursorIndexOfFotoDiri)) {
                                _tmpFotoDiri = null;
                            } else {
                                _tmpFotoDiri = cursor.getString(_cursorIndexOfFotoDiri);
                            }
                            _item.setFotoDiri(_tmpFotoDiri);
                            // The column is named latitude. It is read with getString, as it was
                            // written with bindString, and handed to setLat.
                            final String _tmpLat;
                            if (cursor.isNull(_cursorIndexOfLat)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = cursor.getString(_cursorIndexOfLat);
                            }
                            _item.setLat(_tmpLat);
                            final String _tmpFoto1;
                            if (cursor.isNull(_cursorIndexOfFoto1)) {
                                _tmpFoto1 = null;
                            } else {
                                _tmpFoto1 = cursor.getString(_cursorIndexOfFoto1);
                            }
                            _item.setFoto1(_tmpFoto1);
                            final String _tmpFoto2;
                            if (cursor.isNull(_cursorIndexOfFoto2)) {
                                _tmpFoto2 = null;
                            } else {
                                _tmpFoto2 = cursor.getString(_cursorIndexOfFoto2);
                            }
                            _item.setFoto2(_tmpFoto2);
                            final String _tmpFoto3;
                            if (cursor.isNull(_cursorIndexOfFoto3)) {
                                _tmpFoto3 = null;
                            } else {
                                _tmpFoto3 = cursor.getString(_cursorIndexOfFoto3);
                            }
                            _item.setFoto3(_tmpFoto3);
                            final String _tmpFoto4;
                            if (cursor.isNull(_cursorIndexOfFoto4)) {
                                _tmpFoto4 = null;
                            } else {
                                _tmpFoto4 = cursor.getString(_cursorIndexOfFoto4);
                            }
                            _item.setFoto4(_tmpFoto4);
                            final String _tmpFoto5;
                            if (cursor.isNull(_cursorIndexOfFoto5)) {
                                _tmpFoto5 = null;
                            } else {
                                _tmpFoto5 = cursor.getString(_cursorIndexOfFoto5);
                            }
                            _item.setFoto5(_tmpFoto5);
                            // Records are appended in cursor order, which within a page is the
                            // order the LIMIT/OFFSET query returned.
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    // Returns a LiveData for one record. The lookup runs only while the LiveData is active, and
    // runs again after each committed change to tableData, delivering the fresh record or null.
    @Override
    public LiveData<AddPeopleBody> getDataByNik(final String nomorNik) {
        // Matching is exact on the stored text. A null key is bound as NULL below, and the lookup
        // then finds nothing.
        final String _sql = "SELECT * FROM tableData WHERE nik =?";
        // The key is bound once, here, and the same statement serves every later run. If
        // updateDataStep1 then moves the row to a new nik, this LiveData keeps looking for the old
        // one and emits null, so observing the new key needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (nomorNik == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nomorNik);
        }
        // tableData is the only table watched, so a write anywhere in it, even to another nik,
        // triggers a new run. false means a run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tableData"}, false, new Callable<AddPeopleBody>() {
            @Override
            public AddPeopleBody call() throws Exception {
                // false tells DBUtil.query not to copy the cursor, and null passes no cancellation
                // signal, so a query that has started runs to its end.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name on each run. If a name is missing,
                    // getColumnIndexOrThrow throws before any row is read, and the finally below
                    // still closes the cursor.
                    final int _cursorIndexOfNik = CursorUtil.getColumnIndexOrThrow(_cursor, "nik");
                    final int _cursorIndexOfNoKk = CursorUtil.getColumnIndexOrThrow(_cursor, "no_kk");
                    final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
                    final int _cursorIndexOfNamaKepala = CursorUtil.getColumnIndexOrThrow(_cursor, "nama_kepala");
                    final int _cursorIndexOfJenisKelamin = CursorUtil.getColumnIndexOrThrow(_cursor, "jenis_kelamin");
                    final int _cursorIndexOfTempatLahir = CursorUtil.getColumnIndexOrThrow(_cursor, "tempat_lahir");
                    final int _cursorIndexOfTanggalLahir = CursorUtil.getColumnIndexOrThrow(_cursor, "tanggal_lahir");
                    final int _cursorIndexOfAgama = CursorUtil.getColumnIndexOrThrow(_cursor, "agama");
                    final int _cursorIndexOfSuku = CursorUtil.getColumnIndexOrThrow(_cursor, "suku");
                    final int _cursorIndexOfKewarganegaraan = CursorUtil.getColumnIndexOrThrow(_cursor, "kewarganegaraan");
                    final int _cursorIndexOfAlamat = CursorUtil.getColumnIndexOrThrow(_cursor, "alamat");
                    final int _cursorIndexOfKelurahan = CursorUtil.getColumnIndexOrThrow(_cursor, "kelurahan");
                    final int _cursorIndexOfKecamatan = CursorUtil.getColumnIndexOrThrow(_cursor, "kecamatan");
                    final int _cursorIndexOfKelurahanId = CursorUtil.getColumnIndexOrThrow(_cursor, "kelurahan_id");
                    final int _cursorIndexOfKecamatanId = CursorUtil.getColumnIndexOrThrow(_cursor, "kecamatan_id");
                    final int _cursorIndexOfRt = CursorUtil.getColumnIndexOrThrow(_cursor, "rt");
                    final int _cursorIndexOfRw = CursorUtil.getColumnIndexOrThrow(_cursor, "rw");
                    final int _cursorIndexOfNomorAktaLahir = CursorUtil.getColumnIndexOrThrow(_cursor, "nomor_akta_lahir");
                    final int _cursorIndexOfNikAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "nik_ayah");
                    final int _cursorIndexOfNamaAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "nama_ayah");
                    final int _cursorIndexOfStatusKeluarga = CursorUtil.getColumnIndexOrThrow(_cursor, "status_keluarga");
                    final int _cursorIndexOfNikIbu = CursorUtil.getColumnIndexOrThrow(_cursor, "nik_ibu");
                    final int _cursorIndexOfNamaIbu = CursorUtil.getColumnIndexOrThrow(_cursor, "nama_ibu");
                    final int _cursorIndexOfTanggalKawin = CursorUtil.getColumnIndexOrThrow(_cursor, "tanggal_kawin");
                    final int _cursorIndexOfNomorAktaNikah = CursorUtil.getColumnIndexOrThrow(_cursor, "nomor_akta_nikah");
                    final int _cursorIndexOfTanggalCerai = CursorUtil.getColumnIndexOrThrow(_cursor, "tanggal_cerai");
                    final int _cursorIndexOfNomorAktaCerai = CursorUtil.getColumnIndexOrThrow(_cursor, "nomor_akta_cerai");
                    final int _cursorIndexOfStatusPerkawinan = CursorUtil.getColumnIndexOrThrow(_cursor, "status_perkawinan");
                    final int _cursorIndexOfPekerjaan = CursorUtil.getColumnIndexOrThrow(_cursor, "pekerjaan");
                    final int _cursorIndexOfPendidikanDitempuh = CursorUtil.getColumnIndexOrThrow(_cursor, "pendidikan_ditempuh");
                    final int _cursorIndexOfPendidikanTerkahir = CursorUtil.getColumnIndexOrThrow(_cursor, "pendidikan_terkahir");
                    final int _cursorIndexOfPendidikanDitempuhName = CursorUtil.getColumnIndexOrThrow(_cursor, "pendidikan_ditempuh_name");
                    final int _cursorIndexOfPendidikanTerkahirName = CursorUtil.getColumnIndexOrThrow(_cursor, "pendidikan_terkahir_name");
                    final int _cursorIndexOfAlasan = CursorUtil.getColumnIndexOrThrow(_cursor, "alasan");
                    final int _cursorIndexOfCacat = CursorUtil.getColumnIndexOrThrow(_cursor, "cacat");
                    final int _cursorIndexOfHamil = CursorUtil.getColumnIndexOrThrow(_cursor, "hamil");
                    final int _cursorIndexOfGolonganDarah = CursorUtil.getColumnIndexOrThrow(_cursor, "golongan_darah");
                    final int _cursorIndexOfBpjsTk = CursorUtil.getColumnIndexOrThrow(_cursor, "bpjs_tk");
                    final int _cursorIndexOfBpjsKes = CursorUtil.getColumnIndexOrThrow(_cursor, "bpjs_kes");
                    final int _cursorIndexOfBpjsTkName = CursorUtil.getColumnIndexOrThrow(_cursor, "bpjs_tk_name");
                    final int _cursorIndexOfBpjsKesName = CursorUtil.getColumnIndexOrThrow(_cursor, "bpjs_kes_name");
                    final int _cursorIndexOfNoPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "no_passport");
                    final int _cursorIndexOfTanggalBerakhirPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "tanggal_berakhir_passport");
                    final int _cursorIndexOfKtpE = CursorUtil.getColumnIndexOrThrow(_cursor, "ktp_e");
                    final int _cursorIndexOfStatusRekam = CursorUtil.getColumnIndexOrThrow(_cursor, "status_rekam");
                    final int _cursorIndexOfFotoDiri = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_diri");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfFoto1 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto1");
                    final int _cursorIndexOfFoto2 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto2");
                    final int _cursorIndexOfFoto3 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto3");
                    final int _cursorIndexOfFoto4 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto4");
                    final int _cursorIndexOfFoto5 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto5");
                    // Ends up as either a filled record or null, assigned in exactly one branch of
                    // the moveToFirst test.
                    final AddPeopleBody _result;
                    // Only the first row is read. If no row has the key, moveToFirst returns false
                    // and the LiveData receives null, which observers must handle. Any further
                    // matching rows are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new AddPeopleBody();
                        final String _tmpNik;
                        if (_cursor.isNull(_cursorIndexOfNik)) {
                            _tmpNik = null;
                        } else {
                            _tmpNik = _cursor.getString(_cursorIndexOfNik);
                        }
                        _result.setNik(_tmpNik);
                        final String _tmpNoKk;
                        if (_cursor.isNull(_cursorIndexOfNoKk)) {
                            _tmpNoKk = null;
                        } else {
                            _tmpNoKk = _cursor.getString(_cursorIndexOfNoKk);
                        }
                        _result.setNoKk(_tmpNoKk);
                        final String _tmpNama;
                        if (_cursor.isNull(_cursorIndexOfNama)) {
                            _tmpNama = null;
                        } else {
                            _tmpNama = _cursor.getString(_cursorIndexOfNama);
                        }
                        _result.setNama(_tmpNama);
                        final String _tmpNamaKepala;
                        if (_cursor.isNull(_cursorIndexOfNamaKepala)) {
                            _tmpNamaKepala = null;
                        } else {
                            _tmpNamaKepala = _cursor.getString(_cursorIndexOfNamaKepala);
                        }
                        _result.setNamaKepala(_tmpNamaKepala);
                        final String _tmpJenisKelamin;
                        if (_cursor.isNull(_cursorIndexOfJenisKelamin)) {
                            _tmpJenisKelamin = null;
                        } else {
                            _tmpJenisKelamin = _cursor.getString(_cursorIndexOfJenisKelamin);
                        }
                        _result.setJenisKelamin(_tmpJenisKelamin);
                        final String _tmpTempatLahir;
                        if (_cursor.isNull(_cursorIndexOfTempatLahir)) {
                            _tmpTempatLahir = null;
                        } else {
                            _tmpTempatLahir = _cursor.getString(_cursorIndexOfTempatLahir);
                        }
                        _result.setTempatLahir(_tmpTempatLahir);
                        final String _tmpTanggalLahir;
                        if (_cursor.isNull(_cursorIndexOfTanggalLahir)) {
                            _tmpTanggalLahir = null;
                        } else {
                            _tmpTanggalLahir = _cursor.getString(_cursorIndexOfTanggalLahir);
                        }
                        _result.setTanggalLahir(_tmpTanggalLahir);
                        final String _tmpAgama;
                        if (_cursor.isNull(_cursorIndexOfAgama)) {
                            _tmpAgama = null;
                        } else {
                            _tmpAgama = _cursor.getString(_cursorIndexOfAgama);
                        }
                        _result.setAgama(_tmpAgama);
                        final String _tmpSuku;
                        if (_cursor.isNull(_cursorIndexOfSuku)) {
                            _tmpSuku = null;
                        } else {
                            _tmpSuku = _cursor.getString(_cursorIndexOfSuku);
                        }
                        _result.setSuku(_tmpSuku);
                        final String _tmpKewarganegaraan;
                        if (_cursor.isNull(_cursorIndexOfKewarganegaraan)) {
                            _tmpKewarganegaraan = null;
                        } else {
                            _tmpKewarganegaraan = _cursor.getString(_cursorIndexOfKewarganegaraan);
                        }
                        _result.setKewarganegaraan(_tmpKewarganegaraan);
                        final String _tmpAlamat;
                        if (_cursor.isNull(_cursorIndexOfAlamat)) {
                            _tmpAlamat = null;
                        } else {
                            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
                        }
                        _result.setAlamat(_tmpAlamat);
                        final String _tmpKelurahan;
                        if (_cursor.isNull(_cursorIndexOfKelurahan)) {
                            _tmpKelurahan = null;
                        } else {
                            _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
                        }
                        _result.setKelurahan(_tmpKelurahan);
                        final String _tmpKecamatan;
                        if (_cursor.isNull(_cursorIndexOfKecamatan)) {
                            _tmpKecamatan = null;
                        } else {
                            _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
                        }
                        _result.setKecamatan(_tmpKecamatan);
                        final String _tmpKelurahanId;
                        if (_cursor.isNull(_cursorIndexOfKelurahanId)) {
                            _tmpKelurahanId = null;
                        } else {
                            _tmpKelurahanId = _cursor.getString(_cursorIndexOfKelurahanId);
                        }
                        _result.setKelurahanId(_tmpKelurahanId);
                        final String _tmpKecamatanId;
                        if (_cursor.isNull(_cursorIndexOfKecamatanId)) {
                            _tmpKecamatanId = null;
                        } else {
                            _tmpKecamatanId = _cursor.getString(_cursorIndexOfKecamatanId);
                        }
                        _result.setKecamatanId(_tmpKecamatanId);
                        final String _tmpRt;
                        if (_cursor.isNull(_cursorIndexOfRt)) {
                            _tmpRt = null;
                        } else {
                            _tmpRt = _cursor.getString(_cursorIndexOfRt);
                        }
                        _result.setRt(_tmpRt);
                        final String _tmpRw;
                        if (_cursor.isNull(_cursorIndexOfRw)) {
                            _tmpRw = null;
                        } else {
                            _tmpRw = _cursor.getString(_cursorIndexOfRw);
                        }
                        _result.setRw(_tmpRw);
                        final String _tmpNomorAktaLahir;
                        if (_cursor.isNull(_cursorIndexOfNomorAktaLahir)) {
                            _tmpNomorAktaLahir = null;
                        } else {
                            _tmpNomorAktaLahir = _cursor.getString(_cursorIndexOfNomorAktaLahir);
                        }
                        _result.setNomorAktaLahir(_tmpNomorAktaLahir);
                        final String _tmpNikAyah;
                        if (_cursor.isNull(_cursorIndexOfNikAyah)) {
                            _tmpNikAyah = null;
                        } else {
                            _tmpNikAyah = _cursor.getString(_cursorIndexOfNikAyah);
                        }
                        _result.setNikAyah(_tmpNikAyah);
                        final String _tmpNamaAyah;
                        if (_cursor.isNull(_cursorIndexOfNamaAyah)) {
                            _tmpNamaAyah = null;
                        } else {
                            _tmpNamaAyah = _cursor.getString(_cursorIndexOfNamaAyah);
                        }
                        _result.setNamaAyah(_tmpNamaAyah);
                        final String _tmpStatusKeluarga;
                        if (_cursor.isNull(_cursorIndexOfStatusKeluarga)) {
                            _tmpStatusKeluarga = null;
                        } else {
                            _tmpStatusKeluarga = _cursor.getString(_cursorIndexOfStatusKeluarga);
                        }
                        _result.setStatusKeluarga(_tmpStatusKeluarga);
                        final String _tmpNikIbu;
                        if (_cursor.isNull(_cursorIndexOfNikIbu)) {
                            _tmpNikIbu = null;
                        } else {
                            _tmpNikIbu = _cursor.getString(_cursorIndexOfNikIbu);
                        }
                        _result.setNikIbu(_tmpNikIbu);
                        final String _tmpNamaIbu;
                        if (_cursor.isNull(_cursorIndexOfNamaIbu)) {
                            _tmpNamaIbu = null;
                        } else {
                            _tmpNamaIbu = _cursor.getString(_cursorIndexOfNamaIbu);
                        }
                        _result.setNamaIbu(_tmpNamaIbu);
                        final String _tmpTanggalKawin;
                        if (_cursor.isNull(_cursorIndexOfTanggalKawin)) {
                            _tmpTanggalKawin = null;
                        } else {
                            _tmpTanggalKawin = _cursor.getString(_cursorIndexOfTanggalKawin);
                        }
                        _result.setTanggalKawin(_tmpTanggalKawin);
                        final String _tmpNomorAktaNikah;
                        if (_cursor.isNull(_cursorIndexOfNomorAktaNikah)) {
                            _tmpNomorAktaNikah = null;
                        } else {
                            _tmpNomorAktaNikah = _cursor.getString(_cursorIndexOfNomorAktaNikah);
                        }
                        _result.setNomorAktaNikah(_tmpNomorAktaNikah);
                        final String _tmpTanggalCerai;
                        if (_cursor.isNull(_cursorIndexOfTanggalCerai)) {
                            _tmpTanggalCerai = null;
                        } else {
                            _tmpTanggalCerai = _cursor.getString(_cursorIndexOfTanggalCerai);
                        }
                        _result.setTanggalCerai(_tmpTanggalCerai);
                        final String _tmpNomorAktaCerai;
                        if (_cursor.isNull(_cursorIndexOfNomorAktaCerai)) {
                            _tmpNomorAktaCerai = null;
                        } else {
                            _tmpNomorAktaCerai = _cursor.getString(_cursorIndexOfNomorAktaCerai);
                        }
                        _result.setNomorAktaCerai(_tmpNomorAktaCerai);
                        final String _tmpStatusPerkawinan;
                        if (_cursor.isNull(_cursorIndexOfStatusPerkawinan)) {
                            _tmpStatusPerkawinan = null;
                        } else {
                            _tmpStatusPerkawinan = _cursor.getString(_cursorIndexOfStatusPerkawinan);
                        }
                        _result.setStatusPerkawinan(_tmpStatusPerkawinan);
                        final String _tmpPekerjaan;
                        if (_cursor.isNull(_cursorIndexOfPekerjaan)) {
                            _tmpPekerjaan = null;
                        } else {
                            _tmpPekerjaan = _cursor.getString(_cursorIndexOfPekerjaan);
                        }
                        _result.setPekerjaan(_tmpPekerjaan);
                        final String _tmpPendidikanDitempuh;
                        if (_cursor.isNull(_cursorIndexOfPendidikanDitempuh)) {
                            _tmpPendidikanDitempuh = null;
                        } else {
                            _tmpPendidikanDitempuh = _cursor.getString(_cursorIndexOfPendidikanDitempuh);
                        }
                        _result.setPendidikanDitempuh(_tmpPendidikanDitempuh);
                        final String _tmpPendidikanTerkahir;
                        if (_cursor.isNull(_cursorIndexOfPendidikanTerkahir)) {
                            _tmpPendidikanTerkahir = null;
                        } else {
                            _tmpPendidikanTerkahir = _cursor.getString(_cursorIndexOfPendidikanTerkahir);
                        }
                        _result.setPendidikanTerkahir(_tmpPendidikanTerkahir);
                        final String _tmpPendidikanDitempuhName;
                        if (_cursor.isNull(_cursorIndexOfPendidikanDitempuhName)) {
                            _tmpPendidikanDitempuhName = null;
                        } else {
                            _tmpPendidikanDitempuhName = _cursor.getString(_cursorIndexOfPendidikanDitempuhName);
                        }
                        _result.setPendidikanDitempuhName(_tmpPendidikanDitempuhName);
                        final String _tmpPendidikanTerkahirName;
                        if (_cursor.isNull(_cursorIndexOfPendidikanTerkahirName)) {
                            _tmpPendidikanTerkahirName = null;
                        } else {
                            _tmpPendidikanTerkahirName = _cursor.getString(_cursorIndexOfPendidikanTerkahirName);
                        }
                        _result.setPendidikanTerkahirName(_tmpPendidikanTerkahirName);
                        final String _tmpAlasan;
                        if (_cursor.isNull(_cursorIndexOfAlasan)) {
                            _tmpAlasan = null;
                        } else {
                            _tmpAlasan = _cursor.getString(_cursorIndexOfAlasan);
                        }
                        _result.setAlasan(_tmpAlasan);
                        final String _tmpCacat;
                        if (_cursor.isNull(_cursorIndexOfCacat)) {
                            _tmpCacat = null;
                        } else {
                            _tmpCacat = _cursor.getString(_cursorIndexOfCacat);
                        }
                        _result.setCacat(_tmpCacat);
                        final Integer _tmpHamil;
                        if (_cursor.isNull(_cursorIndexOfHamil)) {
                            _tmpHamil = null;
                        } else {
                            _tmpHamil = _cursor.getInt(_cursorIndexOfHamil);
                        }
                        _result.setHamil(_tmpHamil);
                        final String _tmpGolonganDarah;
                        if (_cursor.isNull(_cursorIndexOfGolonganDarah)) {
                            _tmpGolonganDarah = null;
                        } else {
                            _tmpGolonganDarah = _cursor.getString(_cursorIndexOfGolonganDarah);
                        }
                        _result.setGolonganDarah(_tmpGolonganDarah);
                        final Integer _tmpBpjsTk;
                        if (_cursor.isNull(_cursorIndexOfBpjsTk)) {
                            _tmpBpjsTk = null;
                        } else {
                            _tmpBpjsTk = _cursor.getInt(_cursorIndexOfBpjsTk);
                        }
                        _result.setBpjsTk(_tmpBpjsTk);
                        final Integer _tmpBpjsKes;
                        if (_cursor.isNull(_cursorIndexOfBpjsKes)) {
                            _tmpBpjsKes = null;
                        } else {
                            _tmpBpjsKes = _cursor.getInt(_cursorIndexOfBpjsKes);
                        }
                        _result.setBpjsKes(_tmpBpjsKes);
                        final String _tmpBpjsTkName;
                        if (_cursor.isNull(_cursorIndexOfBpjsTkName)) {
                            _tmpBpjsTkName = null;
                        } else {
                            _tmpBpjsTkName = _cursor.getString(_cursorIndexOfBpjsTkName);
                        }
                        _result.setBpjsTkName(_tmpBpjsTkName);
                        final String _tmpBpjsKesName;
                        if (_cursor.isNull(_cursorIndexOfBpjsKesName)) {
                            _tmpBpjsKesName = null;
                        } else {
                            _tmpBpjsKesName = _cursor.getString(_cursorIndexOfBpjsKesName);
                        }
                        _result.setBpjsKesName(_tmpBpjsKesName);
                        final String _tmpNoPassport;
                        if (_cursor.isNull(_cursorIndexOfNoPassport)) {
                            _tmpNoPassport = null;
                        } else {
                            _tmpNoPassport = _cursor.getString(_cursorIndexOfNoPassport);
                        }
                        _result.setNoPassport(_tmpNoPassport);
                        final String _tmpTanggalBerakhirPassport;
                        if (_cursor.isNull(_cursorIndexOfTanggalBerakhirPassport)) {
                            _tmpTanggalBerakhirPassport = null;
                        } else {
                            _tmpTanggalBerakhirPassport = _cursor.getString(_cursorIndexOfTanggalBerakhirPassport);
                        }
                        _result.setTanggalBerakhirPassport(_tmpTanggalBerakhirPassport);
                        final Integer _tmpKtpE;
                        if (_cursor.isNull(_cursorIndexOfKtpE)) {
                            _tmpKtpE = null;
                        } else {
                            _tmpKtpE = _cursor.getInt(_cursorIndexOfKtpE);
                        }
                        _result.setKtpE(_tmpKtpE);
                        final String _tmpStatusRekam;
                        if (_cursor.isNull(_cursorIndexOfStatusRekam)) {
                            _tmpStatusRekam = null;
                        } else {
                            _tmpStatusRekam = _cursor.getString(_cursorIndexOfStatusRekam);
                        }
                        _result.setStatusRekam(_tmpStatusRekam);
                        final String _tmpFotoDiri;
                        if (_cursor.isNull(_cursorIndexOfFotoDiri)) {
                            _tmpFotoDiri = null;
                        } else {
                            _tmpFotoDiri = _cursor.getString(_cursorIndexOfFotoDiri);
                        }
                        _result.setFotoDiri(_tmpFotoDiri);
                        final String _tmpLat;
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = _cursor.getString(_cursorIndexOfLat);
                        }
                        // Same handling as in convertRows: the latitude column is read as text and
                        // stored through setLat.
                        _result.setLat(_tmpLat);
                        final String _tmpFoto1;
                        if (_cursor.isNull(_cursorIndexOfFoto1)) {
                            _tmpFoto1 = null;
                        } else {
                            _tmpFoto1 = _cursor.getString(_cursorIndexOfFoto1);
                        }
                        _result.setFoto1(_tmpFoto1);
                        final String _tmpFoto2;
                        if (_cursor.isNull(_cursorIndexOfFoto2)) {
                            _tmpFoto2 = null;
                        } else {
                            _tmpFoto2 = _cursor.getString(_cursorIndexOfFoto2);
                        }
                        _result.setFoto2(_tmpFoto2);
                        final String _tmpFoto3;
                        if (_cursor.isNull(_cursorIndexOfFoto3)) {
                            _tmpFoto3 = null;
                        } else {
                            _tmpFoto3 = _cursor.getString(_cursorIndexOfFoto3);
                        }
                        _result.setFoto3(_tmpFoto3);
                        final String _tmpFoto4;
                        if (_cursor.isNull(_cursorIndexOfFoto4)) {
                            _tmpFoto4 = null;
                        } else {
                            _tmpFoto4 = _cursor.getString(_cursorIndexOfFoto4);
                        }
                        _result.setFoto4(_tmpFoto4);
                        final String _tmpFoto5;
                        if (_cursor.isNull(_cursorIndexOfFoto5)) {
                            _tmpFoto5 = null;
                        } else {
                            _tmpFoto5 = _cursor.getString(_cursorIndexOfFoto5);
                        }
                        _result.setFoto5(_tmpFoto5);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed whether the mapping succeeds or throws. The statement itself stays
                    // bound to nomorNik for the next run.
                    _cursor.close();
                }
            }

            // The statement is shared by every run of call, so it cannot be released after one
            // query. It goes back to the RoomSQLiteQuery pool only when the garbage collector
            // finalizes this callable, which happens at no fixed time.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Lists the type converter classes this DAO needs. The list is empty because every column maps
    // directly to a String or Integer field.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
