/*
 * Stores and reads two kinds of ticket configuration records in a Room database: associated
 * objects in the ticketAssociateObject table and their field definitions in the
 * ticketAssociateObjectField table. Writes go through two insertion adapters that the constructor
 * builds once. Each insert method runs its adapter inside a transaction as a suspending call
 * through CoroutinesRoom. Each read acquires a pooled query, binds any arguments, runs it off the
 * caller's thread and maps each cursor row back into an entity by column name. Booleans are stored
 * as 1 or 0, and the last-modification time passes through one shared converter instance in both
 * directions.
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

import com.crm.kapturefieldservice.api.data.model.configuration.LastModificationTime;
import com.crm.kapturefieldservice.room.converator.LastModificationTimeConverter;
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity;
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigurationDao_Impl implements ConfigurationDao {
  /**
   * Database handle shared by every method. It supplies the executors, the transactions and the
   * cursors, and the adapters below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert statement for ticketAssociateObject and binds one entity's seven values per
   * execution. The statement is reused for every element of a list.
   */
  private final EntityInsertionAdapter<TicketAssociateObjectEntity> __insertionAdapterOfTicketAssociateObjectEntity;

  /**
   * Same role as the adapter above, but for the 27-column ticketAssociateObjectField table.
   */
  private final EntityInsertionAdapter<TicketsAssociateObjectFieldsEntity> __insertionAdapterOfTicketsAssociateObjectFieldsEntity;

  /**
   * A single converter instance serves both adapters' bind methods and all four read methods.
   * Stored strings and rebuilt LastModificationTime values therefore always pass through the same
   * pair of conversions.
   */
  private final LastModificationTimeConverter __lastModificationTimeConverter = new LastModificationTimeConverter();

  /**
   * Both adapters are created eagerly and hold no statement until an insert runs. Constructing the
   * DAO therefore does not touch the database.
   */
  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketAssociateObjectEntity = new EntityInsertionAdapter<TicketAssociateObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint replaces
        // the stored row instead of failing. Re-inserting a refreshed list therefore overwrites
        // earlier copies. The seven placeholders are bound by 1-based index in bind() and must
        // stay in this column order.
        return "INSERT OR REPLACE INTO `ticketAssociateObject` (`id`,`cmId`,`displayName`,`enabled`,`folderId`,`isConversationDependent`,`lastModificationTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketAssociateObjectEntity value) {
        // Indexes follow the column list in createQuery: 1 is id, 2 is cmId and so on up to 7.
        // Adding a column means shifting every later index in both the query and this method.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmId());
        // Nullable text is bound explicitly as NULL, so a missing display name is stored as SQL
        // NULL and not as an empty string.
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are written as integers. For example, enabled=true
        // and isConversationDependent=false bind 1 at index 4 and 0 at index 6. The read methods
        // turn any nonzero value back into true.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getFolderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFolderId());
        }
        final int _tmp_1;
        _tmp_1 = value.isConversationDependent() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final String _tmp_2;
        // The time object is flattened to text by the shared converter. If the converter returns
        // null, index 7 is set to NULL, and the read side passes that stored string back through
        // stringToLastModificationTime.
        _tmp_2 = __lastModificationTimeConverter.modificationTimeToString(value.getLastModificationTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfTicketsAssociateObjectFieldsEntity = new EntityInsertionAdapter<TicketsAssociateObjectFieldsEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-seven placeholders map one-to-one onto the listed columns. The bind method below
        // fills them in this exact order, and the read methods expect the same column names.
        return "INSERT OR REPLACE INTO `ticketAssociateObjectField` (`id`,`childFieldId`,`childFieldMapping`,`cmId`,`columnName`,`displayIndex`,`displayName`,`enabled`,`fieldDataType`,`fieldType`,`fieldValueToEmp`,`isSkipLevel`,`isSortedFields`,`lastModificationTime`,`mappingEnabled`,`objectId`,`others`,`parentFieldId`,`parentFieldMapping`,`readOnly`,`requiredEditingStatus`,`requiredEnable`,`requiredWhileEditing`,`serializedValue`,`textareaTabularFormatEnabled`,`useInEscalation`,`useInSearch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TicketsAssociateObjectFieldsEntity value) {
        // Long-valued fields (id, childFieldId, cmId, displayIndex, objectId, parentFieldId) use
        // bindLong and need no null check. Text fields take either a string or an explicit NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChildFieldId());
        if (value.getChildFieldMapping() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildFieldMapping());
        }
        stmt.bindLong(4, value.getCmId());
        if (value.getColumnName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumnName());
        }
        stmt.bindLong(6, value.getDisplayIndex());
        if (value.getDisplayName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayName());
        }
        // Each of the eleven boolean properties is written as 1 or 0 at its own index. For
        // example, readOnly=true with requiredEnable=false binds 1 at index 20 and 0 at index 22.
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getFieldDataType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldDataType());
        }
        if (value.getFieldType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFieldType());
        }
        final int _tmp_1;
        _tmp_1 = value.getFieldValueToEmp() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSkipLevel() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSortedFields() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final String _tmp_4;
        // The converted time string goes to index 14, between the sorted-fields flag and
        // mappingEnabled, as the column list in createQuery orders it.
        _tmp_4 = __lastModificationTimeConverter.modificationTimeToString(value.getLastModificationTime());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getMappingEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        // objectId is stored as a number here. getAllTicketsAOFFromObjectId and the columnName
        // lookup compare against this column.
        stmt.bindLong(16, value.getObjectId());
        final int _tmp_6;
        _tmp_6 = value.getOthers() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        stmt.bindLong(18, value.getParentFieldId());
        if (value.getParentFieldMapping() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentFieldMapping());
        }
        final int _tmp_7;
        _tmp_7 = value.getReadOnly() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        if (value.getRequiredEditingStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRequiredEditingStatus());
        }
        final int _tmp_8;
        _tmp_8 = value.getRequiredEnable() ? 1 : 0;
        stmt.bindLong(22, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getRequiredWhileEditing() ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        if (value.getSerializedValue() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSerializedValue());
        }
        final int _tmp_10;
        _tmp_10 = value.getTextareaTabularFormatEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getUseInEscalation() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getUseInSearch() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
      }
    };
  }

  /**
   * Suspending bulk insert. CoroutinesRoom.execute runs the callable on Room's transaction path
   * and resumes the continuation with Unit. While the call is suspended, the returned Object is
   * the coroutine suspension marker.
   */
  @Override
  public Object insertTicketsAssociateObjects(
      final List<TicketAssociateObjectEntity> data,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable as a transaction. The callable still opens
    // and closes the transaction explicitly around the adapter call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. Either every row is written or, if any insert
        // throws, none of them are kept.
        __db.beginTransaction();
        try {
          // The adapter acquires its statement once, binds and executes it per element, then
          // releases it. An empty list writes nothing, and the empty transaction still commits.
          __insertionAdapterOfTicketAssociateObjectEntity.insert(data);
          // Marks the transaction for commit. It is reached only if every insert succeeded. If an
          // exception skips this line, endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction is always closed. Without it, a
          // thrown insert would leave the database locked in an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Field-definition counterpart of insertTicketsAssociateObjects, with the same transaction and
   * rollback rules. A failure part-way through a large field list leaves the table unchanged.
   */
  @Override
  public Object insertTicketsAssociateFields(
      final List<TicketsAssociateObjectFieldsEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketsAssociateObjectFieldsEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending query that returns every field definition whose objectId equals the given key. No
   * rows yield an empty list, never null.
   */
  @Override
  public Object getAllTicketsAOFFromObjectId(final String customerDetailId,
      final Continuation<? super List<TicketsAssociateObjectFieldsEntity>> continuation) {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite produces and
    // should not be relied on.
    final String _sql = "Select * from ticketAssociateObjectField where objectId=?";
    // Takes a statement from Room's pool with room for one argument. It must be released after the
    // cursor is done, which the finally block below handles.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. Because objectId=NULL is never true in SQL, a null argument
    // yields an empty list, not the rows with a null objectId.
    if (customerDetailId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerDetailId);
    }
    // The false argument runs the read outside a transaction on Room's query executor. The
    // argument was bound before this call, so the callable only reads.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TicketsAssociateObjectFieldsEntity>>() {
      @Override
      public List<TicketsAssociateObjectFieldsEntity> call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal. Rows are
        // streamed from the live cursor inside this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, not once per row. A renamed or missing
          // column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "childFieldId");
          final int _cursorIndexOfChildFieldMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "childFieldMapping");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmId");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFieldDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldDataType");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfFieldValueToEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValueToEmp");
          final int _cursorIndexOfIsSkipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipLevel");
          final int _cursorIndexOfIsSortedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "isSortedFields");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfMappingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mappingEnabled");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
          final int _cursorIndexOfParentFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFieldId");
          final int _cursorIndexOfParentFieldMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFieldMapping");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
          final int _cursorIndexOfRequiredEditingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEditingStatus");
          final int _cursorIndexOfRequiredEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEnable");
          final int _cursorIndexOfRequiredWhileEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredWhileEditing");
          final int _cursorIndexOfSerializedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedValue");
          final int _cursorIndexOfTextareaTabularFormatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "textareaTabularFormatEnabled");
          final int _cursorIndexOfUseInEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "useInEscalation");
          final int _cursorIndexOfUseInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "useInSearch");
          // getCount pre-sizes the list to the number of matched rows, so adding items never grows
          // the backing array.
          final List<TicketsAssociateObjectFieldsEntity> _result = new ArrayList<TicketsAssociateObjectFieldsEntity>(_cursor.getCount());
          // moveToNext starts before the first row. For an empty result it returns false at once
          // and the empty list is returned.
          while (_cursor.moveToNext()) {
            final TicketsAssociateObjectFieldsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChildFieldId;
            _tmpChildFieldId = _cursor.getLong(_cursorIndexOfChildFieldId);
            final String _tmpChildFieldMapping;
            _tmpChildFieldMapping = _cursor.getString(_cursorIndexOfChildFieldMapping);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpColumnName;
            _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            final long _tmpDisplayIndex;
            _tmpDisplayIndex = _cursor.getLong(_cursorIndexOfDisplayIndex);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Integer flags are decoded by comparing with zero. A stored 1 becomes true and 0
            // becomes false, mirroring the 1/0 encoding in the insertion adapter.
            _tmpEnabled = _tmp != 0;
            final String _tmpFieldDataType;
            _tmpFieldDataType = _cursor.getString(_cursorIndexOfFieldDataType);
            final String _tmpFieldType;
            _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
            final boolean _tmpFieldValueToEmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFieldValueToEmp);
            _tmpFieldValueToEmp = _tmp_1 != 0;
            final boolean _tmpIsSkipLevel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSkipLevel);
            _tmpIsSkipLevel = _tmp_2 != 0;
            final boolean _tmpIsSortedFields;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSortedFields);
            _tmpIsSortedFields = _tmp_3 != 0;
            final LastModificationTime _tmpLastModificationTime;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLastModificationTime);
            // Rebuilds the time object from its stored text with the same converter that wrote it.
            _tmpLastModificationTime = __lastModificationTimeConverter.stringToLastModificationTime(_tmp_4);
            final boolean _tmpMappingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMappingEnabled);
            _tmpMappingEnabled = _tmp_5 != 0;
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final boolean _tmpOthers;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOthers);
            _tmpOthers = _tmp_6 != 0;
            final long _tmpParentFieldId;
            _tmpParentFieldId = _cursor.getLong(_cursorIndexOfParentFieldId);
            final String _tmpParentFieldMapping;
            _tmpParentFieldMapping = _cursor.getString(_cursorIndexOfParentFieldMapping);
            final boolean _tmpReadOnly;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_7 != 0;
            final String _tmpRequiredEditingStatus;
            _tmpRequiredEditingStatus = _cursor.getString(_cursorIndexOfRequiredEditingStatus);
            final boolean _tmpRequiredEnable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequiredEnable);
            _tmpRequiredEnable = _tmp_8 != 0;
            final boolean _tmpRequiredWhileEditing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRequiredWhileEditing);
            _tmpRequiredWhileEditing = _tmp_9 != 0;
            final String _tmpSerializedValue;
            _tmpSerializedValue = _cursor.getString(_cursorIndexOfSerializedValue);
            final boolean _tmpTextareaTabularFormatEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTextareaTabularFormatEnabled);
            _tmpTextareaTabularFormatEnabled = _tmp_10 != 0;
            final boolean _tmpUseInEscalation;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfUseInEscalation);
            _tmpUseInEscalation = _tmp_11 != 0;
            final boolean _tmpUseInSearch;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUseInSearch);
            _tmpUseInSearch = _tmp_12 != 0;
            // Constructor arguments are passed in column-list order, so this call must change
            // whenever the entity's constructor or the table's columns change.
            _item = new TicketsAssociateObjectFieldsEntity(_tmpId,_tmpChildFieldId,_tmpChildFieldMapping,_tmpCmId,_tmpColumnName,_tmpDisplayIndex,_tmpDisplayName,_tmpEnabled,_tmpFieldDataType,_tmpFieldType,_tmpFieldValueToEmp,_tmpIsSkipLevel,_tmpIsSortedFields,_tmpLastModificationTime,_tmpMappingEnabled,_tmpObjectId,_tmpOthers,_tmpParentFieldId,_tmpParentFieldMapping,_tmpReadOnly,_tmpRequiredEditingStatus,_tmpRequiredEnable,_tmpRequiredWhileEditing,_tmpSerializedValue,_tmpTextareaTabularFormatEnabled,_tmpUseInEscalation,_tmpUseInSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, on both normal return and
          // exception, so neither the cursor nor the pooled query leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of every row in ticketAssociateObject, with no filter and no ordering. An
   * empty table yields an empty list.
   */
  @Override
  public Object getAllTicketAssociateObjects(
      final Continuation<? super List<TicketAssociateObjectEntity>> continuation) {
    final String _sql = "SELECT * FROM ticketAssociateObject";
    // Zero arguments: the SQL has no placeholders, so nothing is bound before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TicketAssociateObjectEntity>>() {
      @Override
      public List<TicketAssociateObjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfIsConversationDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "isConversationDependent");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          // The same cursor-to-list loop as the field reads, but over the seven object columns.
          final List<TicketAssociateObjectEntity> _result = new ArrayList<TicketAssociateObjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketAssociateObjectEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // A nonzero stored flag reads back as true, so only a stored 0 gives a disabled
            // object.
            _tmpEnabled = _tmp != 0;
            final String _tmpFolderId;
            _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
            final boolean _tmpIsConversationDependent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsConversationDependent);
            _tmpIsConversationDependent = _tmp_1 != 0;
            final LastModificationTime _tmpLastModificationTime;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastModificationTime);
            // A stored NULL time string is handed to the converter unchanged, and its result
            // becomes the entity's time value.
            _tmpLastModificationTime = __lastModificationTimeConverter.stringToLastModificationTime(_tmp_2);
            // Argument order matches the insert column order: id, cmId, displayName, enabled,
            // folderId, isConversationDependent, lastModificationTime.
            _item = new TicketAssociateObjectEntity(_tmpId,_tmpCmId,_tmpDisplayName,_tmpEnabled,_tmpFolderId,_tmpIsConversationDependent,_tmpLastModificationTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled statement only after the cursor is closed, keeping the order used
          // by every read here.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of all field definitions across every objectId, limited only by enabled = 1.
   * It takes no arguments.
   */
  @Override
  public Object getTicketAssociateObjectFieldsUsingObjIdAndEnabled(
      final Continuation<? super List<TicketsAssociateObjectFieldsEntity>> continuation) {
    // The filter matches the literal integer 1 that the adapter writes for true. A row holding
    // another nonzero value would read as enabled but would not be returned here.
    final String _sql = "SELECT * FROM ticketAssociateObjectField WHERE enabled = 1";
    // No placeholders, so the acquired statement carries no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TicketsAssociateObjectFieldsEntity>>() {
      @Override
      public List<TicketsAssociateObjectFieldsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "childFieldId");
          final int _cursorIndexOfChildFieldMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "childFieldMapping");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmId");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFieldDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldDataType");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfFieldValueToEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValueToEmp");
          final int _cursorIndexOfIsSkipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipLevel");
          final int _cursorIndexOfIsSortedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "isSortedFields");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfMappingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mappingEnabled");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
          final int _cursorIndexOfParentFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFieldId");
          final int _cursorIndexOfParentFieldMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFieldMapping");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
          final int _cursorIndexOfRequiredEditingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEditingStatus");
          final int _cursorIndexOfRequiredEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEnable");
          final int _cursorIndexOfRequiredWhileEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredWhileEditing");
          final int _cursorIndexOfSerializedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedValue");
          final int _cursorIndexOfTextareaTabularFormatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "textareaTabularFormatEnabled");
          final int _cursorIndexOfUseInEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "useInEscalation");
          final int _cursorIndexOfUseInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "useInSearch");
          // Same row mapping as getAllTicketsAOFFromObjectId. A change to the field entity must be
          // copied into all three field-reading methods.
          final List<TicketsAssociateObjectFieldsEntity> _result = new ArrayList<TicketsAssociateObjectFieldsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketsAssociateObjectFieldsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChildFieldId;
            _tmpChildFieldId = _cursor.getLong(_cursorIndexOfChildFieldId);
            final String _tmpChildFieldMapping;
            _tmpChildFieldMapping = _cursor.getString(_cursorIndexOfChildFieldMapping);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpColumnName;
            _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            final long _tmpDisplayIndex;
            _tmpDisplayIndex = _cursor.getLong(_cursorIndexOfDisplayIndex);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpFieldDataType;
            _tmpFieldDataType = _cursor.getString(_cursorIndexOfFieldDataType);
            final String _tmpFieldType;
            _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
            final boolean _tmpFieldValueToEmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFieldValueToEmp);
            _tmpFieldValueToEmp = _tmp_1 != 0;
            final boolean _tmpIsSkipLevel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSkipLevel);
            _tmpIsSkipLevel = _tmp_2 != 0;
            final boolean _tmpIsSortedFields;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSortedFields);
            _tmpIsSortedFields = _tmp_3 != 0;
            final LastModificationTime _tmpLastModificationTime;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLastModificationTime);
            _tmpLastModificationTime = __lastModificationTimeConverter.stringToLastModificationTime(_tmp_4);
            final boolean _tmpMappingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMappingEnabled);
            _tmpMappingEnabled = _tmp_5 != 0;
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final boolean _tmpOthers;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOthers);
            _tmpOthers = _tmp_6 != 0;
            final long _tmpParentFieldId;
            _tmpParentFieldId = _cursor.getLong(_cursorIndexOfParentFieldId);
            final String _tmpParentFieldMapping;
            _tmpParentFieldMapping = _cursor.getString(_cursorIndexOfParentFieldMapping);
            final boolean _tmpReadOnly;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_7 != 0;
            final String _tmpRequiredEditingStatus;
            _tmpRequiredEditingStatus = _cursor.getString(_cursorIndexOfRequiredEditingStatus);
            final boolean _tmpRequiredEnable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequiredEnable);
            _tmpRequiredEnable = _tmp_8 != 0;
            final boolean _tmpRequiredWhileEditing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRequiredWhileEditing);
            _tmpRequiredWhileEditing = _tmp_9 != 0;
            final String _tmpSerializedValue;
            _tmpSerializedValue = _cursor.getString(_cursorIndexOfSerializedValue);
            final boolean _tmpTextareaTabularFormatEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTextareaTabularFormatEnabled);
            _tmpTextareaTabularFormatEnabled = _tmp_10 != 0;
            final boolean _tmpUseInEscalation;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfUseInEscalation);
            _tmpUseInEscalation = _tmp_11 != 0;
            final boolean _tmpUseInSearch;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUseInSearch);
            _tmpUseInSearch = _tmp_12 != 0;
            // Each enabled row becomes a new entity, so the enabled flag on every returned item is
            // true.
            _item = new TicketsAssociateObjectFieldsEntity(_tmpId,_tmpChildFieldId,_tmpChildFieldMapping,_tmpCmId,_tmpColumnName,_tmpDisplayIndex,_tmpDisplayName,_tmpEnabled,_tmpFieldDataType,_tmpFieldType,_tmpFieldValueToEmp,_tmpIsSkipLevel,_tmpIsSortedFields,_tmpLastModificationTime,_tmpMappingEnabled,_tmpObjectId,_tmpOthers,_tmpParentFieldId,_tmpParentFieldMapping,_tmpReadOnly,_tmpRequiredEditingStatus,_tmpRequiredEnable,_tmpRequiredWhileEditing,_tmpSerializedValue,_tmpTextareaTabularFormatEnabled,_tmpUseInEscalation,_tmpUseInSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of a single field definition by column name and objectId. The continuation
   * receives the first matching row, or null when nothing matches.
   */
  @Override
  public Object getTicketAssociateObjectFieldsUsingObjectIdAndAttrValue(final String attr,
      final String objectId, final Continuation<? super TicketsAssociateObjectFieldsEntity> continuation) {
    // Both conditions must hold. Without ORDER BY, if several rows share the pair, which one comes
    // first is not defined.
    final String _sql = "Select * from ticketAssociateObjectField where columnName=? and objectId=?";
    // Two arguments are bound by position: index 1 for columnName and index 2 for objectId, in the
    // order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null attr or objectId is bound as NULL. The equality then never holds, so the result is
    // null.
    if (attr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attr);
    }
    // The second placeholder is bound explicitly at index 2 for objectId.
    _argIndex = 2;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TicketsAssociateObjectFieldsEntity>() {
      @Override
      public TicketsAssociateObjectFieldsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 27 column indexes are resolved even though at most one row is read. A missing
          // column throws even when no row matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "childFieldId");
          final int _cursorIndexOfChildFieldMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "childFieldMapping");
          final int _cursorIndexOfCmId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmId");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFieldDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldDataType");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfFieldValueToEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValueToEmp");
          final int _cursorIndexOfIsSkipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipLevel");
          final int _cursorIndexOfIsSortedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "isSortedFields");
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfMappingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mappingEnabled");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
          final int _cursorIndexOfParentFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFieldId");
          final int _cursorIndexOfParentFieldMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFieldMapping");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
          final int _cursorIndexOfRequiredEditingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEditingStatus");
          final int _cursorIndexOfRequiredEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEnable");
          final int _cursorIndexOfRequiredWhileEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredWhileEditing");
          final int _cursorIndexOfSerializedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedValue");
          final int _cursorIndexOfTextareaTabularFormatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "textareaTabularFormatEnabled");
          final int _cursorIndexOfUseInEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "useInEscalation");
          final int _cursorIndexOfUseInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "useInSearch");
          final TicketsAssociateObjectFieldsEntity _result;
          // moveToFirst reads only the first row and ignores the rest. If the cursor is empty it
          // returns false, and the else branch returns null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChildFieldId;
            _tmpChildFieldId = _cursor.getLong(_cursorIndexOfChildFieldId);
            final String _tmpChildFieldMapping;
            _tmpChildFieldMapping = _cursor.getString(_cursorIndexOfChildFieldMapping);
            final long _tmpCmId;
            _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
            final String _tmpColumnName;
            _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            final long _tmpDisplayIndex;
            _tmpDisplayIndex = _cursor.getLong(_cursorIndexOfDisplayIndex);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpFieldDataType;
            _tmpFieldDataType = _cursor.getString(_cursorIndexOfFieldDataType);
            final String _tmpFieldType;
            _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
            final boolean _tmpFieldValueToEmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFieldValueToEmp);
            _tmpFieldValueToEmp = _tmp_1 != 0;
            final boolean _tmpIsSkipLevel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSkipLevel);
            _tmpIsSkipLevel = _tmp_2 != 0;
            final boolean _tmpIsSortedFields;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSortedFields);
            _tmpIsSortedFields = _tmp_3 != 0;
            final LastModificationTime _tmpLastModificationTime;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLastModificationTime);
            _tmpLastModificationTime = __lastModificationTimeConverter.stringToLastModificationTime(_tmp_4);
            final boolean _tmpMappingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMappingEnabled);
            _tmpMappingEnabled = _tmp_5 != 0;
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final boolean _tmpOthers;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOthers);
            _tmpOthers = _tmp_6 != 0;
            final long _tmpParentFieldId;
            _tmpParentFieldId = _cursor.getLong(_cursorIndexOfParentFieldId);
            final String _tmpParentFieldMapping;
            _tmpParentFieldMapping = _cursor.getString(_cursorIndexOfParentFieldMapping);
            final boolean _tmpReadOnly;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_7 != 0;
            final String _tmpRequiredEditingStatus;
            _tmpRequiredEditingStatus = _cursor.getString(_cursorIndexOfRequiredEditingStatus);
            final boolean _tmpRequiredEnable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequiredEnable);
            _tmpRequiredEnable = _tmp_8 != 0;
            final boolean _tmpRequiredWhileEditing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRequiredWhileEditing);
            _tmpRequiredWhileEditing = _tmp_9 != 0;
            final String _tmpSerializedValue;
            _tmpSerializedValue = _cursor.getString(_cursorIndexOfSerializedValue);
            final boolean _tmpTextareaTabularFormatEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTextareaTabularFormatEnabled);
            _tmpTextareaTabularFormatEnabled = _tmp_10 != 0;
            final boolean _tmpUseInEscalation;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfUseInEscalation);
            _tmpUseInEscalation = _tmp_11 != 0;
            final boolean _tmpUseInSearch;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUseInSearch);
            _tmpUseInSearch = _tmp_12 != 0;
            // Built from the same per-column reads as the list methods, but assigned once to the
            // final result instead of being added to a list.
            _result = new TicketsAssociateObjectFieldsEntity(_tmpId,_tmpChildFieldId,_tmpChildFieldMapping,_tmpCmId,_tmpColumnName,_tmpDisplayIndex,_tmpDisplayName,_tmpEnabled,_tmpFieldDataType,_tmpFieldType,_tmpFieldValueToEmp,_tmpIsSkipLevel,_tmpIsSortedFields,_tmpLastModificationTime,_tmpMappingEnabled,_tmpObjectId,_tmpOthers,_tmpParentFieldId,_tmpParentFieldMapping,_tmpReadOnly,_tmpRequiredEditingStatus,_tmpRequiredEnable,_tmpRequiredWhileEditing,_tmpSerializedValue,_tmpTextareaTabularFormatEnabled,_tmpUseInEscalation,_tmpUseInSearch);
          } else {
            // No matching row produces null and not an exception, so callers must check the result
            // before using it.
            _result = null;
          }
          return _result;
        } finally {
          // The cleanup runs whether a row was found, none was found, or a column lookup threw.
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
    // Collections.emptyList returns an immutable shared list, so callers can read it but cannot
    // add converters to it.
    return Collections.emptyList();
  }
}
