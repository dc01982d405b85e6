/*
 * Session subclass that carries one Answer, exposed as the final field config.
 */
package net.renvanix.session;

import quiz.Answer;

public final class SessionHolder extends Session {
    public final Answer config;

    public SessionHolder(Answer answer) {
        config = answer;
    }
}
