/*
 * Stores message contacts in a SQLite table where the pair of center key and contact string
 * identifies a row, and reads them back as MessageContact objects. save runs a whole batch in one
 * transaction. It deletes each entry whose type is Remove and sends every other entry to
 * insertOrUpdate. get and list query by center and turn rows into objects through read, which
 * reverses the column mapping in insertOrUpdate. clear removes every row for a list of centers in
 * one statement.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.message.data.Channel;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactType;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.message.data.ReadStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageContactRepository {

	private final static Logger LOGGER = LoggerFactory.getLogger(MessageContactRepository.class);

	private final SQLiteDatabase database;

	public MessageContactRepository(SQLiteDatabase database) {
		this.database = database;
	}

	/**
	 * Upserts one contact by first updating the row that matches centerkey and messagecontact, and
	 * inserting the same values only when no row matched. A failed insert throws SQLException,
	 * which save turns into a rolled-back batch.
	 */
	private void insertOrUpdate(final MessageContact messageContact) throws SQLException {
		final ContentValues contentValues = new ContentValues();
		contentValues.put("messagecontact", messageContact.getMessageContact());
		contentValues.put("centerkey", messageContact.getCenterKey());
		contentValues.put("attachmenttypes", messageContact.getAttachmentTypes());
		contentValues.put("channel", messageContact.getChannel().getName());
		contentValues.put("messagechinese", messageContact.getMessagechinese());
		contentValues.put("messageenglish", messageContact.getMessageenglish());
		// Nullable enum-like fields are stored as an empty string rather than SQL NULL, and read
		// hands that text back to the matching of method.
		contentValues.put("messagecontacttype", Optional.ofNullable(messageContact.getMessageContactType()).map(MessageContactType::getName).orElse(""));
		contentValues.put("messagestarttime", DateTimeFormatter.format(messageContact.getMessagestarttime()));
		contentValues.put("messagetype", Optional.ofNullable(messageContact.getMessagetype()).map(Object::toString).orElse(""));
		contentValues.put("outboxmessagekey", messageContact.getOutboxMessageKey());
		contentValues.put("readstatus", Optional.ofNullable(messageContact.getReadStatus()).map(ReadStatus::getName).orElse(""));
		contentValues.put("recipient", messageContact.getRecipient());
		contentValues.put("sender", messageContact.getSender());
		contentValues.put("type", Optional.ofNullable(messageContact.getType()).map(hk.com.solderia.backend.message.data.Type::getName).orElse(""));
		contentValues.put("unreadcount", messageContact.getUnreadCount());
		final int row = this.database.update(
				"message_contct",
				contentValues,
				String.format("%s = ? and %s = ?", "centerkey", "messagecontact"),
				new String[]{String.valueOf(messageContact.getCenterKey()), messageContact.getMessageContact()}
		);
		if (row == 0) {
			LOGGER.debug("Insert {}={}, {}={}", "centerkey", messageContact.getCenterKey(), "messagecontact", messageContact.getMessageContact());
			this.database.insertOrThrow("message_contct", null, contentValues);
		} else {
			LOGGER.debug("Update {}={}, {}={}", "centerkey", messageContact.getCenterKey(), "messagecontact", messageContact.getMessageContact());
		}
	}

	private void delete(final MessageContact messageContact) {
		this.database.delete(
				"message_contct",
				String.format("%s = ? and %s = ?", "centerkey", "messagecontact"),
				new String[]{String.valueOf(messageContact.getCenterKey()), messageContact.getMessageContact()}
		);
	}

	/**
	 * setTransactionSuccessful is reached only after every entry was handled. If an SQLException
	 * hits the third of five contacts, endTransaction in finally also undoes the first two. The
	 * SQLException is logged and rethrown as a checked Exception. Other runtime exceptions pass
	 * through unwrapped but still end the transaction without a commit.
	 */
	public void save(final Iterable<MessageContact> supplier) throws Exception {
		try {
			this.database.beginTransaction();
			for (MessageContact messageContact : supplier) {
				// A Remove entry deletes the stored row by its key pair instead of writing it, so
				// removals and updates can share one batch.
				if (messageContact.getType() == hk.com.solderia.backend.message.data.Type.Remove) {
					this.delete(messageContact);
				} else {
					this.insertOrUpdate(messageContact);
				}
			}
			this.database.setTransactionSuccessful();
		} catch (SQLException e) {
			LOGGER.error(e.getMessage(), e);
			throw new Exception("Can't save MessageContact", e);
		} finally {
			this.database.endTransaction();
		}
	}

	/**
	 * Returns null when no row matches, and also when the query or the mapping throws, which is
	 * only logged. If several rows match, the loop overwrites result each time, so the last row
	 * read wins.
	 */
	public <C extends AbstractCenterRecord> MessageContact get(final C center, final String messageContact) {
		final String whereClause = String.format("%s = ? and %s = ?", "centerkey", "messagecontact");
		MessageContact result = null;
		try (Cursor cursor = this.database.query(
				"message_contct",
				null,
				whereClause,
				new String[]{String.valueOf(center.getCenterkey()), messageContact},
				null,
				null,
				null
		)) {
			final int count = cursor.getCount();
			LOGGER.debug("CenterKey: {}, Count: {}", center.getCenterkey(), count);
			while (cursor.moveToNext()) {
				result = this.read(cursor);
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}

		return result;
	}

	/**
	 * Runs one query per center and appends its rows in the order of the centers list, so the
	 * result is grouped by center. A failure for one center is logged and that center is skipped,
	 * while the remaining centers are still read.
	 */
	@SuppressWarnings("squid:S2077")
	public <C extends AbstractCenterRecord> List<MessageContact> list(final List<C> centers) {
		final List<MessageContact> result = new ArrayList<>();
		try {
			for (AbstractCenterRecord centerRecord : centers) {
				final String selection = String.format("%s = ?", "centerkey");
				// The order clause puts contacts with a positive unread count first, then negative
				// counts, then zero. Within each group it sorts by unread count, start time,
				// outbox key and recipient, all descending. Unread counts 0, 5, -1 and 3 come out
				// as 5, 3, -1, 0.
				try (Cursor cursor = this.database.query(
						"message_contct",
						null,
						selection,
						new String[]{String.valueOf(centerRecord.getCenterkey())},
						null,
						null,
						"    CASE \n" +
								"        WHEN unreadcount > 0 THEN 1\n" +
								"        WHEN unreadcount < 0 THEN 2\n" +
								"        ELSE 3\n" +
								"    END,\n" +
								"    unreadcount DESC, \n" +
								"    messagestarttime DESC, \n" +
								"    outboxmessagekey DESC, \n" +
								"    recipient DESC"
				)) {
					final int count = cursor.getCount();
					LOGGER.debug("CenterKey: {}, Count: {}", centerRecord.getCenterkey(), count);
					while (cursor.moveToNext()) {
						result.add(this.read(cursor));
					}
				} catch (Exception e) {
					LOGGER.error(e.getMessage(), e);
				}
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}

		return result;
	}

	/**
	 * Maps the cursor's current row, which the caller positions. getColumnIndexOrThrow raises
	 * IllegalArgumentException for a missing column, and get and list catch and log it.
	 */
	private MessageContact read(final Cursor cursor) {
		final MessageContact result = new MessageContact();
		result.setMessageContact(cursor.getString(cursor.getColumnIndexOrThrow("messagecontact")));
		result.setCenterKey(cursor.getInt(cursor.getColumnIndexOrThrow("centerkey")));
		result.setAttachmentTypes(cursor.getString(cursor.getColumnIndexOrThrow("attachmenttypes")));
		result.setChannel(Channel.of(cursor.getString(cursor.getColumnIndexOrThrow("channel"))));
		result.setMessagechinese(cursor.getString(cursor.getColumnIndexOrThrow("messagechinese")));
		result.setMessageenglish(cursor.getString(cursor.getColumnIndexOrThrow("messageenglish")));
		result.setMessageContactType(MessageContactType.of(cursor.getString(cursor.getColumnIndexOrThrow("messagecontacttype"))));
		result.setMessagestarttime(DateTimeFormatter.parse(cursor.getString(cursor.getColumnIndexOrThrow("messagestarttime"))));
		result.setMessagetype(MessageType.getMessageType(cursor.getString(cursor.getColumnIndexOrThrow("messagetype"))));
		result.setOutboxMessageKey(cursor.getInt(cursor.getColumnIndexOrThrow("outboxmessagekey")));
		result.setReadStatus(ReadStatus.of(cursor.getString(cursor.getColumnIndexOrThrow("readstatus"))));
		result.setRecipient(cursor.getString(cursor.getColumnIndexOrThrow("recipient")));
		result.setSender(cursor.getString(cursor.getColumnIndexOrThrow("sender")));
		result.setType(hk.com.solderia.backend.message.data.Type.of(cursor.getString(cursor.getColumnIndexOrThrow("type"))));
		result.setUnreadCount(cursor.getInt(cursor.getColumnIndexOrThrow("unreadcount")));
		LOGGER.debug("CenterKey: {}, Contact: {}, Recipient: {}", result.getCenterKey(), result.getMessageContact(), result.getRecipient());
		return result;
	}

	/**
	 * Uses one placeholder per center, so keys 3 and 7 give the clause centerkey in (?, ?) with
	 * arguments 3 and 7. The delete runs outside any transaction.
	 */
	public <C extends AbstractCenterRecord> void clear(final List<C> centers) {
		this.database.delete(
				"message_contct",
				String.format(
						"%s in (%s)",
						"centerkey",
						centers.stream().map(center -> "?").collect(Collectors.joining(", "))
				),
				centers.stream().map(AbstractCenterRecord::getCenterkey).map(String::valueOf).toArray(String[]::new)
		);
	}

}
