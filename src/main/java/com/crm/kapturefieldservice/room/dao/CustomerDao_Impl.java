/*
 * Stores customer rows in the customerData table and reads them back through Room, and also reads
 * one row from the contacts table. The constructor builds a single insertion adapter on the shared
 * RoomDatabase, and insertCustomers uses it inside a transaction to write a batch with INSERT OR
 * REPLACE. Each read method acquires a pooled RoomSQLiteQuery, binds its argument if it has one,
 * and passes a Callable to CoroutinesRoom.execute, so Kotlin callers can suspend until it
 * finishes. Inside the Callable, the cursor's columns are found by name, rows are copied field by
 * field into entities, and the cursor and query are released in a finally block. The single-row
 * lookups return null when no row matches, and the list read returns an empty list.
 */
package com.crm.kapturefieldservice.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.crm.kapturefieldservice.room.entity.ContactsEntity;
import com.crm.kapturefieldservice.room.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements CustomerDao with two final fields set once in the constructor, so no call changes
 * what an instance refers to. Every method routes its SQL through the same database object.
 */
@SuppressWarnings("unchecked")
public final class CustomerDao_Impl implements CustomerDao {
  /**
   * Database that every method queries, and that insertCustomers uses to begin and end its
   * transaction. The insertion adapter is built on this same instance, so reads and writes go to
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. The adapter compiles the SQL from createQuery and
   * calls bind once for each entity before it executes the statement.
   */
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  /**
   * Only wires objects together and runs no SQL, so constructing the DAO does not touch the
   * database. Pass in the RoomDatabase that owns the customerData and contacts tables, because
   * every later call uses it.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass that supplies the INSERT text and maps one CustomerEntity onto
    // its placeholders. The statement is shared across entities, and each call to bind overwrites
    // the previous values.
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a row would break a uniqueness constraint, SQLite
        // deletes the old row and inserts the new one. The whole row is replaced, not merged, so a
        // field that is null in the new entity becomes NULL even if the old row had a value. The
        // order of the 32 column names fixes the bind indices used below. A new column needs its
        // name, a placeholder and a bind call added together.
        return "INSERT OR REPLACE INTO `customerData` (`id`,`address`,`city`,`classification`,`cmID`,`companyStatus`,`country`,`creatorId`,`customerCode`,`customerLevel`,`customerType`,`generationDate`,`imageReferenceId`,`landLineNumber`,`lastModificationTime`,`latitude`,`locality`,`longitude`,`mobileNo`,`name`,`organization`,`pincode`,`remarks`,`serverId`,`state`,`webSite`,`zoneId`,`additionalEmailId`,`additionalPhoneNo`,`anniversaryDate`,`birthDate`,`emailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices are 1-based and follow the column list in createQuery: index 1 is id,
      // index 21 is organization and index 32 is emailId. Every index from 1 to 32 receives either
      // a value or NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // id, cmID, creatorId, customerLevel, serverId and zoneId are bound with bindLong and no
        // null check, so these six columns always receive a number.
        stmt.bindLong(1, value.getId());
        // The statement does not accept a null string in bindString, so each string field is
        // tested first and bindNull is used instead. A null address is therefore stored as SQL
        // NULL, and a later getString on that column returns null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getClassification() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassification());
        }
        // cmID is written here as a number. getCustomer later compares this column against a
        // string argument.
        stmt.bindLong(5, value.getCmId());
        if (value.getCompanyStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyStatus());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        // creatorId is always written as a number, whatever the entity holds.
        stmt.bindLong(8, value.getCreatorId());
        if (value.getCustomerCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerCode());
        }
        // customerLevel is written as a long, and the read methods restore it with getLong.
        stmt.bindLong(10, value.getCustomerLevel());
        if (value.getCustomerType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerType());
        }
        // The date fields (generationDate here, and anniversaryDate and birthDate further down)
        // are stored as plain text with no conversion. No type converter is involved, so the
        // format is whatever the entity holds.
        if (value.getGenerationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenerationDate());
        }
        if (value.getImageReferenceId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageReferenceId());
        }
        if (value.getLandLineNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLandLineNumber());
        }
        if (value.getLastModificationTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModificationTime());
        }
        // Latitude and longitude are strings in the entity and are bound as text, so this layer
        // checks no number format and no range. The reads return them as strings too.
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatitude());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocality());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLongitude());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMobileNo());
        }
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        // SQLite has no boolean storage class, so organization is stored as 1 for true and 0 for
        // false. The read methods treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getOrganization() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getPincode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPincode());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemarks());
        }
        // serverId is written as a number. getCustomerByServerId looks the row up again by binding
        // a string to this column.
        stmt.bindLong(24, value.getServerId());
        if (value.getState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getState());
        }
        if (value.getWebSite() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWebSite());
        }
        // zoneId is the last numeric column. The remaining five columns are nullable strings.
        stmt.bindLong(27, value.getZoneId());
        // additionalEmailId, additionalPhoneNo, anniversaryDate, birthDate and emailId are also
        // column names that getCustomerContactByServerId reads from the contacts table.
        if (value.getAdditionalEmailId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdditionalEmailId());
        }
        if (value.getAdditionalPhoneNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAdditionalPhoneNo());
        }
        if (value.getAnniversaryDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAnniversaryDate());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBirthDate());
        }
        // Index 32 is the last placeholder in createQuery. Binding an index beyond the placeholder
        // count fails at run time, so the SQL and this method must change together.
        if (value.getEmailId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEmailId());
        }
      }
    };
  }

  /**
   * From Java, a Kotlin suspend function appears as this signature: an extra Continuation
   * parameter and an Object return. Kotlin callers simply receive the List<Long>. The ids come
   * back in the same order as data, so an empty input list gives an empty result list.
   */
  @Override
  public Object insertCustomers(final List<CustomerEntity> data,
      Continuation<? super List<Long>> continuation) {
    // The true argument tells Room that the work runs in a transaction. The Callable below opens
    // and closes that transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Opening the transaction before the batch makes the insert all or nothing. For example,
        // if the third of five entities fails, the first two are rolled back as well and nothing
        // is kept.
        __db.beginTransaction();
        try {
          // The adapter executes the shared statement once for each entity and collects the row id
          // SQLite reports for each one. When a row was replaced, the id is that of the newly
          // inserted row.
          List<Long> _result = __insertionAdapterOfCustomerEntity.insertAndReturnIdsList(data);
          // Marked successful only after every entity has been written. If insertAndReturnIdsList
          // throws, this line is skipped and the transaction is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, so the transaction is never left open. It commits if the transaction was
          // marked successful and rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Finds a customer by the cmID column, not by id, and returns the first matching row as a
   * CustomerEntity, or null when no row matches.
   */
  @Override
  public Object getCustomer(final String customerId,
      Continuation<? super CustomerEntity> continuation) {
    // The placeholder is compared with cmID, which insert writes as a number, while the argument
    // here is bound as text.
    final String _sql = "SELECT * from customerData where cmID =?";
    // Takes a statement with one argument slot from Room's pool. It has to be released after use,
    // which the finally block below does. Binding happens here on the caller's thread, before the
    // Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, cmID = NULL is never true, so a null argument returns null
    // without raising an error.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The false argument means no transaction. The single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // The false argument takes the cursor as it is, without a copy, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the order of columns in SELECT * does
          // not matter. If a column is missing, an IllegalArgumentException is thrown before any
          // row is read, and the finally block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmID");
          final int _cursorIndexOfCompanyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLevel");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "generationDate");
          final int _cursorIndexOfImageReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceId");
          final int _cursorIndexOfLandLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landLineNumber");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfAdditionalEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmailId");
          final int _cursorIndexOfAdditionalPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneNo");
          final int _cursorIndexOfAnniversaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDate");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          // final _result is assigned exactly once, in either branch below, before it is returned.
          final CustomerEntity _result;
          // Only the first row is read. If several rows share a cmID, SQLite decides which one
          // comes first, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpClassification;
            _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
            final long _tmpCmId;
            // The read-back mirrors bind: numeric columns use getLong and string columns use
            // getString, which yields null for a stored NULL.
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpCompanyStatus;
            _tmpCompanyStatus = _cursor.getString(_cursorIndexOfCompanyStatus);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            final long _tmpCustomerLevel;
            _tmpCustomerLevel = _cursor.getLong(_cursorIndexOfCustomerLevel);
            final String _tmpCustomerType;
            _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            final String _tmpGenerationDate;
            _tmpGenerationDate = _cursor.getString(_cursorIndexOfGenerationDate);
            final String _tmpImageReferenceId;
            _tmpImageReferenceId = _cursor.getString(_cursorIndexOfImageReferenceId);
            final String _tmpLandLineNumber;
            _tmpLandLineNumber = _cursor.getString(_cursorIndexOfLandLineNumber);
            final String _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getString(_cursorIndexOfLastModificationTime);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLocality;
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpOrganization;
            final int _tmp;
            // organization is read as an int and turned back into a boolean: 0 gives false, and 1
            // or any other nonzero value such as 5 gives true.
            _tmp = _cursor.getInt(_cursorIndexOfOrganization);
            _tmpOrganization = _tmp != 0;
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpWebSite;
            _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            final long _tmpZoneId;
            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
            final String _tmpAdditionalEmailId;
            _tmpAdditionalEmailId = _cursor.getString(_cursorIndexOfAdditionalEmailId);
            final String _tmpAdditionalPhoneNo;
            _tmpAdditionalPhoneNo = _cursor.getString(_cursorIndexOfAdditionalPhoneNo);
            final String _tmpAnniversaryDate;
            _tmpAnniversaryDate = _cursor.getString(_cursorIndexOfAnniversaryDate);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            // The arguments are positional and must follow the order of the CustomerEntity
            // constructor. Swapping two adjacent String arguments, such as city and
            // classification, would still compile but put the values into the wrong properties.
            _result = new CustomerEntity(_tmpId,_tmpAddress,_tmpCity,_tmpClassification,_tmpCmId,_tmpCompanyStatus,_tmpCountry,_tmpCreatorId,_tmpCustomerCode,_tmpCustomerLevel,_tmpCustomerType,_tmpGenerationDate,_tmpImageReferenceId,_tmpLandLineNumber,_tmpLastModificationTime,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpMobileNo,_tmpName,_tmpOrganization,_tmpPincode,_tmpRemarks,_tmpServerId,_tmpState,_tmpWebSite,_tmpZoneId,_tmpAdditionalEmailId,_tmpAdditionalPhoneNo,_tmpAnniversaryDate,_tmpBirthDate,_tmpEmailId);
          } else {
            // No row matched, so the caller receives null instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens even when a column
          // lookup throws. release returns the statement to Room's pool, so _statement must not be
          // used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same mapping as getCustomer, but it looks the customer up by the id column. It returns the
   * first matching row, or null.
   */
  @Override
  public Object getCustomerUsingMappedCustomerId(final String customerId,
      Continuation<? super CustomerEntity> continuation) {
    // id is written by insert with bindLong, and here it is compared with a string argument.
    final String _sql = "SELECT * from customerData where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the result is null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // The cursor is opened on Room's side, inside the Callable, and is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmID");
          final int _cursorIndexOfCompanyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLevel");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "generationDate");
          final int _cursorIndexOfImageReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceId");
          final int _cursorIndexOfLandLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landLineNumber");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfAdditionalEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmailId");
          final int _cursorIndexOfAdditionalPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneNo");
          final int _cursorIndexOfAnniversaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDate");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final CustomerEntity _result;
          // Only the first row is turned into an entity. If nothing matched, the else branch
          // returns null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpClassification;
            _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpCompanyStatus;
            _tmpCompanyStatus = _cursor.getString(_cursorIndexOfCompanyStatus);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            final long _tmpCustomerLevel;
            _tmpCustomerLevel = _cursor.getLong(_cursorIndexOfCustomerLevel);
            final String _tmpCustomerType;
            _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            final String _tmpGenerationDate;
            _tmpGenerationDate = _cursor.getString(_cursorIndexOfGenerationDate);
            final String _tmpImageReferenceId;
            _tmpImageReferenceId = _cursor.getString(_cursorIndexOfImageReferenceId);
            final String _tmpLandLineNumber;
            _tmpLandLineNumber = _cursor.getString(_cursorIndexOfLandLineNumber);
            final String _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getString(_cursorIndexOfLastModificationTime);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLocality;
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpOrganization;
            final int _tmp;
            // The organization flag is decoded the same way as in getCustomer: nonzero means true.
            _tmp = _cursor.getInt(_cursorIndexOfOrganization);
            _tmpOrganization = _tmp != 0;
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpWebSite;
            _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            final long _tmpZoneId;
            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
            final String _tmpAdditionalEmailId;
            _tmpAdditionalEmailId = _cursor.getString(_cursorIndexOfAdditionalEmailId);
            final String _tmpAdditionalPhoneNo;
            _tmpAdditionalPhoneNo = _cursor.getString(_cursorIndexOfAdditionalPhoneNo);
            final String _tmpAnniversaryDate;
            _tmpAnniversaryDate = _cursor.getString(_cursorIndexOfAnniversaryDate);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            // The 32 values are passed in the same positional order as in getCustomer. Both places
            // must change if the entity's constructor changes.
            _result = new CustomerEntity(_tmpId,_tmpAddress,_tmpCity,_tmpClassification,_tmpCmId,_tmpCompanyStatus,_tmpCountry,_tmpCreatorId,_tmpCustomerCode,_tmpCustomerLevel,_tmpCustomerType,_tmpGenerationDate,_tmpImageReferenceId,_tmpLandLineNumber,_tmpLastModificationTime,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpMobileNo,_tmpName,_tmpOrganization,_tmpPincode,_tmpRemarks,_tmpServerId,_tmpState,_tmpWebSite,_tmpZoneId,_tmpAdditionalEmailId,_tmpAdditionalPhoneNo,_tmpAnniversaryDate,_tmpBirthDate,_tmpEmailId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement is returned on every path, including
          // when an exception is thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of customerData as a list. The query has no ORDER BY, so the caller should
   * not depend on the order.
   */
  @Override
  public Object getAllCustomerData(Continuation<? super List<CustomerEntity>> continuation) {
    final String _sql = "SELECT * FROM customerData";
    // A statement with zero argument slots. It is still taken from the pool and has to be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Runs the full-table SELECT without a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name lookups as the single-row readers, done once before the loop instead of
          // once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmID");
          final int _cursorIndexOfCompanyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLevel");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "generationDate");
          final int _cursorIndexOfImageReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceId");
          final int _cursorIndexOfLandLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landLineNumber");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfAdditionalEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmailId");
          final int _cursorIndexOfAdditionalPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneNo");
          final int _cursorIndexOfAnniversaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDate");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          // The list is sized from the row count, so 250 rows fill a list created with room for
          // 250 and no regrowth is needed.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and stops after
          // the last one. With an empty table the loop never runs and an empty list is returned,
          // never null.
          while(_cursor.moveToNext()) {
            final CustomerEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpClassification;
            _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpCompanyStatus;
            _tmpCompanyStatus = _cursor.getString(_cursorIndexOfCompanyStatus);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            final long _tmpCustomerLevel;
            _tmpCustomerLevel = _cursor.getLong(_cursorIndexOfCustomerLevel);
            final String _tmpCustomerType;
            _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            final String _tmpGenerationDate;
            _tmpGenerationDate = _cursor.getString(_cursorIndexOfGenerationDate);
            final String _tmpImageReferenceId;
            _tmpImageReferenceId = _cursor.getString(_cursorIndexOfImageReferenceId);
            final String _tmpLandLineNumber;
            _tmpLandLineNumber = _cursor.getString(_cursorIndexOfLandLineNumber);
            final String _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getString(_cursorIndexOfLastModificationTime);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLocality;
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpOrganization;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrganization);
            // Each row's organization value is decoded on its own: 0 gives false, and anything
            // else gives true.
            _tmpOrganization = _tmp != 0;
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpWebSite;
            _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            final long _tmpZoneId;
            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
            final String _tmpAdditionalEmailId;
            _tmpAdditionalEmailId = _cursor.getString(_cursorIndexOfAdditionalEmailId);
            final String _tmpAdditionalPhoneNo;
            _tmpAdditionalPhoneNo = _cursor.getString(_cursorIndexOfAdditionalPhoneNo);
            final String _tmpAnniversaryDate;
            _tmpAnniversaryDate = _cursor.getString(_cursorIndexOfAnniversaryDate);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            // Each row becomes a new CustomerEntity, created with the same positional argument
            // order as the single-row readers, and is appended in cursor order.
            _item = new CustomerEntity(_tmpId,_tmpAddress,_tmpCity,_tmpClassification,_tmpCmId,_tmpCompanyStatus,_tmpCountry,_tmpCreatorId,_tmpCustomerCode,_tmpCustomerLevel,_tmpCustomerType,_tmpGenerationDate,_tmpImageReferenceId,_tmpLandLineNumber,_tmpLastModificationTime,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpMobileNo,_tmpName,_tmpOrganization,_tmpPincode,_tmpRemarks,_tmpServerId,_tmpState,_tmpWebSite,_tmpZoneId,_tmpAdditionalEmailId,_tmpAdditionalPhoneNo,_tmpAnniversaryDate,_tmpBirthDate,_tmpEmailId);
            _result.add(_item);
          }
          // The list is returned after the loop ends, while the finally block still closes the
          // cursor and releases the statement.
          return _result;
        } finally {
          // Cleanup also runs if reading a row throws partway through, and the entities built so
          // far are then discarded.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a customer by its serverId column and returns the first matching row, or null.
   */
  @Override
  public Object getCustomerByServerId(final String serverId,
      Continuation<? super CustomerEntity> continuation) {
    // serverId is written as a number by insert, and here it is compared with a text argument.
    final String _sql = "SELECT * FROM customerData WHERE serverId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and serverId = NULL matches nothing, so the result is null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // No transaction is used for this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmID");
          final int _cursorIndexOfCompanyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLevel");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "generationDate");
          final int _cursorIndexOfImageReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceId");
          final int _cursorIndexOfLandLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landLineNumber");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfAdditionalEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmailId");
          final int _cursorIndexOfAdditionalPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneNo");
          final int _cursorIndexOfAnniversaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDate");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final CustomerEntity _result;
          // Only the first row is read. With no match, the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpClassification;
            _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpCompanyStatus;
            _tmpCompanyStatus = _cursor.getString(_cursorIndexOfCompanyStatus);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            final long _tmpCustomerLevel;
            _tmpCustomerLevel = _cursor.getLong(_cursorIndexOfCustomerLevel);
            final String _tmpCustomerType;
            _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            final String _tmpGenerationDate;
            _tmpGenerationDate = _cursor.getString(_cursorIndexOfGenerationDate);
            final String _tmpImageReferenceId;
            _tmpImageReferenceId = _cursor.getString(_cursorIndexOfImageReferenceId);
            final String _tmpLandLineNumber;
            _tmpLandLineNumber = _cursor.getString(_cursorIndexOfLandLineNumber);
            final String _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getString(_cursorIndexOfLastModificationTime);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLocality;
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpOrganization;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrganization);
            _tmpOrganization = _tmp != 0;
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final long _tmpServerId;
            // serverId is restored with getLong, mirroring how bind wrote it.
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpWebSite;
            _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            final long _tmpZoneId;
            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
            final String _tmpAdditionalEmailId;
            _tmpAdditionalEmailId = _cursor.getString(_cursorIndexOfAdditionalEmailId);
            final String _tmpAdditionalPhoneNo;
            _tmpAdditionalPhoneNo = _cursor.getString(_cursorIndexOfAdditionalPhoneNo);
            final String _tmpAnniversaryDate;
            _tmpAnniversaryDate = _cursor.getString(_cursorIndexOfAnniversaryDate);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            // The entity is built with the same 32-argument order as every other customer reader
            // in this class.
            _result = new CustomerEntity(_tmpId,_tmpAddress,_tmpCity,_tmpClassification,_tmpCmId,_tmpCompanyStatus,_tmpCountry,_tmpCreatorId,_tmpCustomerCode,_tmpCustomerLevel,_tmpCustomerType,_tmpGenerationDate,_tmpImageReferenceId,_tmpLandLineNumber,_tmpLastModificationTime,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpMobileNo,_tmpName,_tmpOrganization,_tmpPincode,_tmpRemarks,_tmpServerId,_tmpState,_tmpWebSite,_tmpZoneId,_tmpAdditionalEmailId,_tmpAdditionalPhoneNo,_tmpAnniversaryDate,_tmpBirthDate,_tmpEmailId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released regardless of how the block ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads one row from the contacts table, not customerData, and returns a ContactsEntity or null.
   * Its mapping uses a different column set, 19 columns, and reads several numeric columns as
   * nullable values.
   */
  @Override
  public Object getCustomerContactByServerId(final String serverId,
      Continuation<? super ContactsEntity> continuation) {
    // Queries contacts by its own serverId column. The argument is bound as text.
    final String _sql = "SELECT * FROM contacts WHERE serverId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the result is null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ContactsEntity>() {
      @Override
      public ContactsEntity call() throws Exception {
        // The read runs without a transaction and follows the same cursor flow as the customer
        // readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nineteen contacts columns are resolved by name. Any missing column throws before a row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdditionalEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmailId");
          final int _cursorIndexOfAdditionalPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneNo");
          final int _cursorIndexOfAnniversaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDate");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmId");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfDesignationType = CursorUtil.getColumnIndexOrThrow(_cursor, "designationType");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfLandLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landLineNumber");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
          final int _cursorIndexOfPrimaryContact = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryContact");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final ContactsEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAdditionalEmailId;
            _tmpAdditionalEmailId = _cursor.getString(_cursorIndexOfAdditionalEmailId);
            final String _tmpAdditionalPhoneNo;
            _tmpAdditionalPhoneNo = _cursor.getString(_cursorIndexOfAdditionalPhoneNo);
            final String _tmpAnniversaryDate;
            _tmpAnniversaryDate = _cursor.getString(_cursorIndexOfAnniversaryDate);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            // cmId is an Integer here, and isNull is checked first so that a stored NULL stays
            // null instead of being read as a number.
            final Integer _tmpCmId;
            if (_cursor.isNull(_cursorIndexOfCmId)) {
              _tmpCmId = null;
            } else {
              _tmpCmId = _cursor.getInt(_cursorIndexOfCmId);
            }
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            // customerId follows the same rule: NULL stays null, and any other value is read with
            // getInt.
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final String _tmpDesignation;
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            final String _tmpDesignationType;
            _tmpDesignationType = _cursor.getString(_cursorIndexOfDesignationType);
            final String _tmpDivision;
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            final String _tmpLandLineNumber;
            _tmpLandLineNumber = _cursor.getString(_cursorIndexOfLandLineNumber);
            final String _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getString(_cursorIndexOfLastModificationTime);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            // primaryContact has three states. A NULL column gives null, 0 gives false, and 1 or
            // any other nonzero value gives true.
            final Boolean _tmpPrimaryContact;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrimaryContact)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrimaryContact);
            }
            _tmpPrimaryContact = _tmp == null ? null : _tmp != 0;
            // serverId is read as a nullable Integer with getInt, unlike the customer table, where
            // it is read with getLong.
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // The 19 values are passed positionally in the order of the ContactsEntity
            // constructor, which is also the order the columns were resolved in.
            _result = new ContactsEntity(_tmpId,_tmpAdditionalEmailId,_tmpAdditionalPhoneNo,_tmpAnniversaryDate,_tmpBirthDate,_tmpCmId,_tmpCountryCode,_tmpCustomerId,_tmpDesignation,_tmpDesignationType,_tmpDivision,_tmpEmailId,_tmpLandLineNumber,_tmpLastModificationTime,_tmpName,_tmpPhoneNo,_tmpPrimaryContact,_tmpServerId,_tmpTitle);
          } else {
            // No contact matched the serverId, so the caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement returned even if building the entity
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Read by the AppDatabase_Impl that Room 2.6 generates; this DAO needs no provided type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so a caller that tries to add to it gets an
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
