/*
 * Adds nothing; every member comes from BaseDao, typed with this class.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

public class ReportQuestionDao extends BaseDao<ReportQuestionDao> {
}
