<%@ page contentType="text/xml;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<?xml version="1.0" encoding="UTF-8"?>
<users>
<c:forEach items="${userList}" var="u">
<user><userId><c:out value="${u.user_id}"/></userId><userName><c:out value="${u.user_name}"/></userName><roleId>${u.role_id}</roleId><mobile><c:out value="${u.mobilephone}"/></mobile><mail><c:out value="${u.mail}"/></mail><qq><c:out value="${u.qq}"/></qq><useEnable>${u.use_enable}</useEnable><headportraint_url><c:out value="${u.headportraint_url}"/></headportraint_url></user>
</c:forEach>
</users>
