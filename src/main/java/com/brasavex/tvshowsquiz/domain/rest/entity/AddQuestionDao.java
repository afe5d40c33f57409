/*
 * Declares no members of its own; all its behaviour comes from BaseDao.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

public class AddQuestionDao extends BaseDao<AddQuestionDao> {
}
