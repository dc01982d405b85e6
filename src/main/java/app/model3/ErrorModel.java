/*
 * BaseModel that carries an Exception as its error result.
 */
package app.model3;

public final class ErrorModel extends BaseModel {


    public final Exception error;


    public ErrorModel(Exception error) {

        this.error = error;
    }
}
