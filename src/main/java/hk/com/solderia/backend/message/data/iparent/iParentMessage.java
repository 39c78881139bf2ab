package hk.com.solderia.backend.message.data.iparent;

import hk.com.solderia.backend.message.data.AbstractMessage;

/**
 * A message of the parent app. Gson reads every AbstractMessage of the parent app as this type.
 */
public class iParentMessage extends AbstractMessage {
}
