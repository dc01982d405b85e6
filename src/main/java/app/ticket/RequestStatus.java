/*
 * Request states, each holding the texts for a confirmation prompt (title, message and confirm
 * button label) together with an Event.
 */
package app.ticket;

import ui.action.ContinueChoice;
import ui.action.Event;
import ui.action.PostponeChoice;

public enum RequestStatus {
    ACTIVE("Скрыть заявку", "Водители не увидят заявку в списках. Заявка будет удалена автоматически по истечению времени.", PostponeChoice.INSTANCE, "Скрыть"),
    STASH("Восстановить заявку", "Вы действительно хотите восстановить заявку?", ContinueChoice.INSTANCE, "Продолжить");
    
    public final Event action;
    public final String confirmText;
    public final String message;
    public final String title;

    /**
     * The parameters come in the order title, message, event, then confirmText, which is not the
     * order the fields are declared in.
     */
    RequestStatus(String str, String str2, Event event, String str3) {
        this.title = str;
        this.message = str2;
        this.action = event;
        this.confirmText = str3;
    }
}
