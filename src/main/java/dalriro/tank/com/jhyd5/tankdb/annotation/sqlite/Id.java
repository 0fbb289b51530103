/*
 * Marks a field as FinalDb's primary key and is kept at run time so reflection can find it.
 */
package dalriro.tank.com.jhyd5.tankdb.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 主键字段；整型主键由数据库自动编号。 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    /**
     * Empty means the field's own name is the column.
     */
    String column() default "";
}
