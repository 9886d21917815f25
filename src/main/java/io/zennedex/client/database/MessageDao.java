/*
 * Declares message storage: single and bulk insert, status updates, deletes, bulk updates, and
 * lookups of all messages or one by id.
 */
package io.zennedex.client.database;

import java.util.List;

public interface MessageDao {
  void add(Message message);

  void updateStatus(String id, String status);

  public void clearAllData();

  void deleteMessages(List<Message> messages);

  void insert(List<Message> messages);

  List<Message> get();

  Message getMessageById(String id);

  void updateMessages(List<Message> messages);
}
